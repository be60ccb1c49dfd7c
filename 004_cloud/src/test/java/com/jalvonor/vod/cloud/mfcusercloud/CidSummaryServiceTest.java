/*
 * Checks that CidSummaryService turns user cloud rows into summary strings and reads them back, in
 * the V2 form and in the unprefixed V1 form.
 */
package com.jalvonor.vod.cloud.mfcusercloud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.jalvonor.vod.cloud.model.database.ddo.MfcUserCloudDdo;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The cid summary strings. */
class CidSummaryServiceTest {

    private final CidSummaryService service = new CidSummaryService();

    private static MfcUserCloudDdo cloud(long cid, int acctType, Long expiredTime, String alias) {
        MfcUserCloudDdo uc = new MfcUserCloudDdo();
        uc.setCid(cid);
        uc.setAcctType(acctType);
        uc.setExpiredTime(expiredTime);
        uc.setAcctAlias(alias);
        return uc;
    }

    @Test
    void v2RoundTripKeepsFieldsAndBlackGreyFlag() {
        // The second argument lists the flagged cids; 7 is in it, so its flag is 1, and 8 gets 0.
        Set<String> values = service.toString(Arrays.asList(
                cloud(7, 1, 100L, "a_b"), cloud(8, 0, null, null)), Collections.singletonList(7L));

        // The V2 layout is V2_cid_acctType_expiredTime_flag_alias. A null expiry is written as 0,
        // and a null alias leaves an empty end.
        assertEquals(new HashSet<>(Arrays.asList("V2_7_1_100_1_a_b", "V2_8_0_0_0_")), values);
        Map<Long, UserCloudCidSummary> map = service.toObjects(values);
        UserCloudCidSummary s7 = map.get(7L);
        assertEquals(1, s7.getAcctType());
        assertEquals(100L, s7.getExpiredTime());
        assertEquals(1, s7.getType());
        // The alias is read as everything after the flag, so its underscore survives.
        assertEquals("a_b", s7.getAcctAlias());
        assertEquals(0, map.get(8L).getType());
        assertEquals("", map.get(8L).getAcctAlias());
    }

    @Test
    void readsV1AndSkipsShortValues() {
        // V1 has no flag: cid_acctType_expiredTime_alias. "9_1" is skipped, and so is
        // "V2_1_0_0_0", which lacks the alias field.
        Map<Long, UserCloudCidSummary> map = service.toObjects(
                new HashSet<>(Arrays.asList("5_1_200_x_y", "6_0_0_", "9_1", "V2_1_0_0_0")));

        assertEquals(2, map.size());
        assertEquals(200L, map.get(5L).getExpiredTime());
        assertEquals("x_y", map.get(5L).getAcctAlias());
        assertEquals("", map.get(6L).getAcctAlias());
        assertFalse(map.containsKey(1L));
    }
}
