/*
 * Builds a SQL select over video metadata from a filter string, a playlist type, a link flag and
 * request parameters. The constructor stores its inputs, then immediately fills the from, join and
 * where builders through generateFilterSql, which parses the filter first. Callers then add select
 * columns with addFilterField and call buildQuerySql. That method joins the pieces and passes the
 * text through queryAlias.replaceAlias, which resolves the #{...} placeholders. Columns must be
 * added before buildQuerySql, or the select list is empty.
 */
package com.jalvonor.vod.meta.model.database.dao.query.filter;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.jalvonor.vod.api.model.constant.EPlaylistType;
import com.jalvonor.vod.api.model.filter.FilterHelper;
import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.common.tools.type.DateTimeTools;
import com.jalvonor.vod.meta.model.database.dao.query.filter.alias.MovieQueryAlias;
import com.jalvonor.vod.meta.model.database.dao.query.filter.alias.SqlQueryAlias;
import com.jalvonor.vod.meta.model.database.dao.query.filter.filter.FilterTools;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SqlQueryBuilder {

    private static final Logger logger = LoggerFactory.getLogger(SqlQueryBuilder.class);

    private static int FIELD_SIZE = 3;
    /**
     * These delimiters define the filter grammar "key:v1,v2:op;key2:v": ';' separates items, ':'
     * separates fields and ',' separates values.
     */
    private static String FIELD_SPLIT = ":";
    private static String VALUE_SPLIT = ",";
    private static String ITEM_SPLIT = ";";

    // Filter
    private int filterLinked = 0;
    /**
     * linked=1 switches the source table to the link placeholder and restricts ids to the user's
     * linked set. A "linked" key inside the filter only sets filterLinked, and a non-zero
     * filterLinked suppresses the movie release-date window.
     */
    private int linked = 0;
    private long userId = 0;
    /**
     * pid is concatenated unquoted into SQL when plType is PLAYLIST.
     */
    private long pid = -1;
    private long appVer = -1;
    private boolean isIllegalLocation = false;

    /**
     * Holds the caller's filter, extended with the "filter" request parameter when that parameter
     * is present.
     */
    private String filter = "";
    private String selectTable = "";

    private EPlaylistType plType;
    private String plTarget = "";

    private SqlQueryAlias queryAlias = null;
    private List<Long> cids;

    //SQL
    private StringBuilder fieldsCause = new StringBuilder("");
    private StringBuilder fromCause = new StringBuilder("");
    private StringBuilder joinCause = new StringBuilder("");
    private StringBuilder whereCause = new StringBuilder("");
    /**
     * Being a HashSet, its iteration order, and so the order of the where conditions, is not the
     * insertion order.
     */
    private Set<FilterField> filterFields = Sets.newHashSet();
    /**
     * Holds an empty map until the constructor assigns the caller's non-empty map itself, not a
     * copy.
     */
    private Map<String, String> parameters = Maps.newHashMap();
    private Set<String> parameterKeySet = Sets.newHashSet();

    /**
     * The order of steps matters. Parameters are set before plTarget is read from them, the filter
     * is extended before parsing, and cids are assigned before generateFilterSql reads them. A
     * null uid or pid throws NullPointerException on unboxing. Example: filter "genre:5" with the
     * parameter filter "year:2020" becomes "genre:5;year:2020".
     */
    public SqlQueryBuilder(SqlQueryAlias queryAlias, Long uid, int linked, String filter, EPlaylistType plType,
                           Long pid, Map<String, String> parameters, long appVer, boolean isIllegalLocation, List<Long> cids) {
        if (!CollectionUtils.isNullOrEmpty(parameters)) {
            this.parameters = parameters;
        }

        this.queryAlias = queryAlias;

        this.filter = filter;
        this.linked = linked;
        this.userId = uid;
        this.plType = plType;
        this.pid = pid;
        this.plTarget = this.parameters.getOrDefault("filter", "");
        this.appVer = appVer;
        this.isIllegalLocation = isIllegalLocation;

        if (!Strings.isNullOrEmpty(this.plTarget))
            this.filter = this.filter + ITEM_SPLIT + this.plTarget;

        // The chosen placeholder becomes the from table and prefixes every column condition;
        // replaceAlias resolves it later.
        if (this.linked == 1)
            this.selectTable = "#{tab_meta_link}";
        else
            this.selectTable = "#{tab_meta}";

        this.cids = cids;

        // generate SQL.
        generateFilterSql();
    }

    /**
     * Case-insensitive check against five keys: genre, country, rating, year and reldate. A null
     * key throws NullPointerException from compareToIgnoreCase.
     */
    public static boolean isValidKey(String key) {

        if ((("genre".compareToIgnoreCase(key) != 0)
                && ("country".compareToIgnoreCase(key) != 0)
                && ("rating".compareToIgnoreCase(key) != 0)
                && ("year".compareToIgnoreCase(key) != 0)
                && ("reldate".compareToIgnoreCase(key) != 0)
        )) {
            return false;
        }
        return true;
    }

    public static String getSqlOperator(String opCode) {
        return FilterHelper.getSqlOperator(opCode);
    }

    /**
     * Splits the filter into FilterField entries. For example, "genre:1,2:in" gives key genre,
     * values 1 and 2, and the operator mapped from "in". "year:2020" defaults to " = ". Because
     * empty pieces are dropped, "genre::in" reads "in" as the value.
     */
    private void parseFilterString() {
        if (filter == null) return;

        List<String> metaStrs = Splitter.on(ITEM_SPLIT).omitEmptyStrings().trimResults().splitToList(filter);

        for (String item : metaStrs) {
            if (item.isEmpty()) return;

            List<String> fields = Splitter.on(FIELD_SPLIT).omitEmptyStrings().trimResults().splitToList(item);
            if (fields.size() < 2) {
                logger.warn("Invalid filter item:{}", item);
                continue;
            }

            if (fields.get(1).isEmpty()) {
                logger.warn("value is empty filter key");
                continue;
            }

            FilterField filterField = new FilterField();
            filterField.setKey(fields.get(0));
            List<String> values = Splitter.on(VALUE_SPLIT).omitEmptyStrings().trimResults().splitToList(fields.get(1));
            values.forEach((e) -> filterField.addValue(e));
            // A third field picks the operator; any fields after the third are ignored.
            if (fields.size() > 2) {
                filterField.setOperator(getSqlOperator(fields.get(2)));
            } else {
                filterField.setOperator(" = ");
            }

            filterFields.add(filterField);

            // Takes the first element returned by getValues. A non-numeric value throws
            // NumberFormatException, which escapes the constructor.
            if (filterField.getKey().equalsIgnoreCase("linked")) {
                filterLinked = Integer.valueOf((String)filterField.getValues().toArray()[0]);
            }

        }
    }

    /**
     * Parsing runs first so filterLinked is known before the date-window check. The where clause
     * always starts with the type, adult and disable conditions, so later steps can safely prefix
     * " and ".
     */
    private void generateFilterSql() {
        parseFilterString();
        appendFromCause(selectTable);

        whereCause.append(selectTable + ".type in ( #{tfv_media_type} )");
        whereCause.append(" and "+selectTable+".adult=0");
        whereCause.append(" and "+selectTable+".disable=0");

        // For playlists, the link table is added to from with a join condition, and ids are also
        // restricted by a subquery on the same playlist_id.
        if (plType == EPlaylistType.PLAYLIST) {
            appendFromCause(",vms_playlist_videos");
            joinCause.append(selectTable + ".id=vms_playlist_videos.video_id and vms_playlist_videos.playlist_id=" + pid);
            if (whereCause.length() > 0) whereCause.append(" and ");
            whereCause.append(selectTable+".id in (select video_id from vms_playlist_videos where playlist_id=");
            whereCause.append(pid);
            whereCause.append(")");
        }

        // The optional 3d condition is appended inside the parentheses, so it narrows the
        // linked-id subquery rather than the outer table.
        if (linked == 1) {
            whereCause.append(" and " + selectTable+".id in( ");
            whereCause.append(SqlQueryAlias.getUserLinkedSql(cids));
            if ("3d".compareToIgnoreCase(parameters.getOrDefault("linkFormat", "")) == 0) {
                whereCause.append(" and format='3d'");
            }
            whereCause.append(")");
        }

        // The release-date window applies only when neither link flag is set, the timeLimit
        // parameter is not "false" (case-insensitive, and absent counts as not false), and the
        // alias is MovieQueryAlias. Rows with linked!=0 pass regardless of date.
        if ((filterLinked == 0) && (linked == 0)
            && ("false".compareToIgnoreCase(parameters.getOrDefault("timeLimit", "")) != 0)
            && (queryAlias instanceof MovieQueryAlias)
        ) {
            whereCause.append(" and("+selectTable+".release_date_int<=").append(DateTimeTools.distanceTodayByMonthInt(-2));

            // only for movie
            whereCause.append(" or "+selectTable+".linked!=0)");
        }


        // filter
        filterFields.forEach((e) -> {
            // FilterTools turns each field into a fragment; null or empty fragments are dropped,
            // and the rest are joined with " and ".
            String filter = FilterTools.buildQueryFilter(e);
            if (!Strings.isNullOrEmpty(filter)) {
                if (whereCause.length() > 0) whereCause.append(" and ");
                whereCause.append(filter);
            }
        }
        );
    }

    /**
     * Builds the comma-separated select list. For example, adding "id" then "name" gives
     * "id,name".
     */
    public void addFilterField(String field) {
        if (fieldsCause.length() > 0) fieldsCause.append(",");
        fieldsCause.append(field);
    }

    /**
     * Produces "select fields from tables where join and conditions" without changing the
     * builders, so repeated calls give the same text. Example before alias replacement, for
     * playlist 7: "select id from #{tab_meta},vms_playlist_videos where
     * #{tab_meta}.id=vms_playlist_videos.video_id and vms_playlist_videos.playlist_id=7 and
     * #{tab_meta}.type in ...".
     */
    public String buildQuerySql() {
        StringBuilder sb = new StringBuilder();

        // select
        sb.append("select ");
        sb.append(fieldsCause);

        // from
        sb.append(" from ");
        sb.append(fromCause);

        // where
        if ((joinCause.length()>0) || whereCause.length()>0) {
            sb.append(" where ");
            sb.append(this.joinCause);

            if (this.joinCause.length() > 0) {
                sb.append(" and ");
            }

            sb.append(this.whereCause);

        }
        String sql = sb.toString();
        return queryAlias.replaceAlias(sql);
    }

    /**
     * Appends raw text with no separator, so callers supply their own leading comma, as in
     * ",vms_playlist_videos".
     */
    private void appendFromCause(String str) {
        this.fromCause.append(str);
    }
}
