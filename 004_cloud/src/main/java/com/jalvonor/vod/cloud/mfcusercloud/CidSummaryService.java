/*
 * Turns user cloud records into compact underscore-joined strings and parses such strings back
 * into summaries keyed by cid. toString passes each record through toSummary and then
 * toCidSummaryValue, which always writes the V2 form. toObjects reads the V2 form and also an
 * older form that has no prefix and no type field. The alias comes last and may itself contain
 * underscores, so both parsers rejoin every field from the alias position onward. The class keeps
 * no state between calls.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;
import com.jalvonor.vod.common.tools.type.CollectionUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
public class CidSummaryService {

    /**
     * Builds the V2 string for each non-null entry, with type 1 for the cids in cidBg, and a null
     * list yields an empty set. Equal strings collapse into one set element.
     */
    public Set<String> toString(List<MfcUserCloudDdo> userClouds, List<Long> cidBg){
        Set<String> cidSet = new HashSet<>();
        if (userClouds == null) {
            return cidSet;
        }

        for (int i = 0; i < userClouds.size(); i++) {
            MfcUserCloudDdo uc = userClouds.get(i);

            // toSummary returns null only for a null element, so null entries in the list are
            // skipped rather than failing.
            UserCloudCidSummary cidSummary = toSummary(uc, cidBg);
            if (cidSummary == null) {
                continue;
            }

            cidSet.add(toCidSummaryValue(cidSummary));
        }

        return cidSet;
    }

    /**
     * Type becomes 1 only when cidBg is non-empty and contains the cid. Otherwise it stays 0. A
     * null userCloud gives null.
     */
    public UserCloudCidSummary toSummary(MfcUserCloudDdo userCloud, List<Long> cidBg) {
        if (userCloud == null) {
            return null;
        }

        UserCloudCidSummary summary = new UserCloudCidSummary();

        Long cid = userCloud.getCid();
        summary.setCid(cid);

        summary.setAcctAlias(userCloud.getAcctAlias());
        summary.setAcctType(userCloud.getAcctType());
        summary.setExpiredTime(userCloud.getExpiredTime());
        // Example: cid 7 with cidBg [3, 7] gives type 1, and with [3] gives 0. With a null or
        // empty cidBg the field initializer's 0 is kept.
        if(!CollectionUtils.isNullOrEmpty(cidBg)) {
            summary.setType(cidBg.contains(cid) ? 1 : 0);
        }
        return summary;
    }



    public Map<Long, UserCloudCidSummary> toObjects(Set<String> valueSet){
        Map<Long, UserCloudCidSummary> map = new HashMap<>();

        // valueSet must not be null. Set iteration order is unspecified, so when two strings carry
        // the same cid, which summary stays in the map is not fixed.
        for(String value : valueSet) {
            // Any value without the V2_ prefix goes to the older parser. A string with too few
            // fields returns null and is skipped, and a non-numeric field throws
            // NumberFormatException out of this method.
            if (value.startsWith("V2_")) {
                UserCloudCidSummary summary = getUserCloudCidSummaryV2(value);
                if (summary == null) continue;

                map.put(summary.getCid(), summary);
            } else {
                UserCloudCidSummary summary = getUserCloudCidSummaryV1(value);
                if (summary == null) continue;

                map.put(summary.getCid(), summary);
            }
        }
        return map;
    }

    private UserCloudCidSummary getUserCloudCidSummaryV1(String value) {
        // The -1 limit keeps trailing empty fields, so an empty alias survives: 5_2_100_ splits
        // into [5, 2, 100, ""], which has length 4 and an empty alias.
        String[] kv = value.split("_", -1);

        if (kv.length < 4) {
            return null;
        }

        UserCloudCidSummary summary = new UserCloudCidSummary();

        summary.setCid(Long.parseLong(kv[0]));
        summary.setAcctType(Integer.parseInt(kv[1]));
        summary.setExpiredTime(Long.parseLong(kv[2]));

        // Example: 5_2_100_a_b splits into five parts, and the loop rejoins parts 3 and 4 as alias
        // a_b.
        if (kv.length == 4) {
            summary.setAcctAlias(kv[3]);
        } else {
            //alias 有包含下划线的情况
            StringBuilder aSb = new StringBuilder();
            for (int i = 3; i < kv.length; i++) {
                if (i != 3) {
                    aSb.append("_");
                }
                aSb.append(kv[i]);
            }

            summary.setAcctAlias(aSb.toString());
        }

        return summary;
    }


    private UserCloudCidSummary getUserCloudCidSummaryV2(String value) {
        // Part 0 is the V2 marker. Example: V2_7_1_0_1_my_alias splits into seven parts and gives
        // cid 7, acctType 1, expiredTime 0 and type 1. Parts 5 and 6 rejoin as alias my_alias.
        String[] kv = value.split("_", -1);

        if (kv.length < 6) {
            return null;
        }

        UserCloudCidSummary summary = new UserCloudCidSummary();
        summary.setCid(Long.parseLong(kv[1]));
        summary.setAcctType(Integer.parseInt(kv[2]));
        summary.setExpiredTime(Long.parseLong(kv[3]));
        summary.setType(Integer.parseInt(kv[4]));

        if (kv.length == 6) {
            summary.setAcctAlias(kv[5]);
        } else {
            //alias 有包含下划线的情况
            StringBuilder aSb = new StringBuilder();
            for (int i = 5; i < kv.length; i++) {
                if (i != 5) {
                    aSb.append("_");
                }
                aSb.append(kv[i]);
            }

            summary.setAcctAlias(aSb.toString());
        }

        return summary;
    }

    // format: V2_cid_acctType_expiredTime_type_alias
    private String toCidSummaryValue(UserCloudCidSummary cidSummary) {
        // A null alias becomes empty and a null expiredTime becomes 0, so the string always has
        // six fields. An empty alias reads back as empty thanks to the -1 split limit.
        String alias = cidSummary.getAcctAlias() == null ? "" : cidSummary.getAcctAlias();

        long expiredTime = cidSummary.getExpiredTime() == null ? 0 : cidSummary.getExpiredTime();

        int acctType = cidSummary.getAcctType();
        int type = cidSummary.getType();

        StringBuilder vSb = new StringBuilder();
        vSb.append("V2")
                .append("_")
                .append(cidSummary.getCid())
                .append("_")
                .append(acctType)
                .append("_")
                .append(expiredTime)
                .append("_")
                .append(type)
                .append("_")
                .append(alias);

        return vSb.toString();
    }
}
