/*
 * Turns an ESSearchParameter into an Elasticsearch search body and runs it, turning the reply into
 * result objects. search, searchWithScroll and searchId build the JSON with
 * parseEsSearchParameter, which calls parseParameter, then POST it to /index/type/_search through
 * the inherited lowClient. Each parses the reply into a SearchResponse with a registry built from
 * the parent's named x-content entries, then converts it with toResponse, or with toId when only
 * ids are wanted. A scroll is opened by searchWithScroll, continued with scroll using the returned
 * id, and released with clearScroll. searchResponse and getDocumentByIds use the high-level client
 * instead. An IOException is logged and gives null, or false for clearScroll, so callers must
 * check the result.
 */
package com.jalvonor.vod.es.api.client;

import com.google.common.collect.Lists;
import com.jalvonor.vod.common.tools.type.CollectionUtils;
import com.jalvonor.vod.es.api.model.client.ESProperties;
import com.jalvonor.vod.es.api.model.service.search.ESApiResponse;
import com.jalvonor.vod.es.api.model.service.search.ESFunctionQueryParameter;
import com.jalvonor.vod.es.api.model.service.search.ESIdResponse;
import com.jalvonor.vod.es.api.model.service.search.ESNestedFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.ESRangeFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.ESSearchParameter;
import com.jalvonor.vod.es.api.model.service.search.ESTermFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.ESTextFilterBuilder;
import com.jalvonor.vod.es.api.model.service.search.IESFilterBuilder;
import com.jalvonor.vod.es.api.tools.JacksonUtils;

import common.base.tools.stat.TimeStatisticsTools;
import common.config.tools.config.ConfigTools3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.elasticsearch.action.get.MultiGetRequest;
import org.elasticsearch.action.get.MultiGetResponse;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.Response;
import org.elasticsearch.common.lucene.search.function.CombineFunction;
import org.elasticsearch.common.text.Text;
import org.elasticsearch.common.xcontent.NamedXContentRegistry;
import org.elasticsearch.common.xcontent.json.JsonXContent;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.query.functionscore.FunctionScoreQueryBuilder;
import org.elasticsearch.index.query.functionscore.ScriptScoreFunctionBuilder;
import org.elasticsearch.script.Script;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.fetch.subphase.highlight.HighlightBuilder;
import org.elasticsearch.search.fetch.subphase.highlight.HighlightField;
import org.elasticsearch.search.sort.FieldSortBuilder;
import org.elasticsearch.search.sort.ScoreSortBuilder;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ES-API: 用于查询、搜索的接口
 */
public class ESSearchApi extends ESApi {

    /**
     * One static logger serves every instance; the request JSON is logged at debug, and at info
     * when the config flag allows it.
     */
    private static final Logger logger = LoggerFactory.getLogger(ESSearchApi.class);

    /**
     * The parent ESApi receives the properties and supplies the inherited members used below:
     * lowClient, client, getDefaultNamedXContents, DEPRECATION_HANDLER and the toResponse
     * overloads.
     */
    public ESSearchApi(ESProperties esProperties) {
        super(esProperties);
    }

    /**
     * 将参数转换为Json格式字符串
     *
     * @param parameter -- 查询参数
     * @return -- 转换生成的Json格式字符串
     */
    private String parseEsSearchParameter(ESSearchParameter parameter) {
        // The start time is only used for the debug line that reports how long serializing the
        // parameter took.
        long beginTime = System.currentTimeMillis();
        // onlyId is false, so the body asks for full _source; searchId also serializes through
        // here and keeps only the ids when it converts the response.
        String queryJson = parseParameter(parameter, false);

        // The flag is read on every call and defaults to false; when on, the query JSON is logged
        // at info level, so it shows without debug logging.
        boolean printJson = ConfigTools3.getBoolean("mfc.es.search.req.log.enabled",false);
        if (printJson) {
            logger.info("[ESSearchApi][search] queryJson[{}]", queryJson);
        }
        logger.debug("[ESSearchApi][search] queryJson[{}]", queryJson);
        logger.debug("[ESSearchApi][search] parseParameter[{}]", System.currentTimeMillis() - beginTime);

        return queryJson;
    }

    /**
     * ES-搜索：搜索请求
     *
     * @param parameter -- ES搜索参数
     * @param <T>       -- 根据type来指定返回结果类型
     * @return --
     */
    public <T> ESApiResponse<T> search(ESSearchParameter parameter) {
        // Index and type come from the same parameter that supplied the filters, so a query and
        // its target cannot be mismatched here.
        String query = this.parseEsSearchParameter(parameter);
        return this.search(query, parameter.getIndex(), parameter.getType());
    }

    /**
     * ES-搜索：搜索请求
     * @param query -- ES搜索query
     * @param index -- 存储文档的index
     * @param type -- 存储文档的type
     * @param <T> -- 根据type来制定返回的结果类型
     * @return --
     */
    public <T> ESApiResponse<T> search(String query, String index, String type) {

        long beginTimer = System.currentTimeMillis();

        try {
            // The caller's JSON is sent as-is with the application/json content type; no
            // validation happens before the request.
            HttpEntity entity = new NStringEntity(query, ContentType.APPLICATION_JSON);
            // The endpoint path is built by concatenation, e.g. index "vod" and type "doc" give
            // "/vod/doc/_search".
            Request request = new Request("POST", "/" + index + "/" + type + "/_search");
            request.setEntity(entity);
            // typed_keys=true makes Elasticsearch prefix aggregation and suggestion names with
            // their type (such as "sterms#name"); SearchResponse.fromXContent relies on that
            // prefix to choose the right parser.
            request.addParameter("typed_keys", "true");
            Response response = lowClient.performRequest(request);
            logger.debug("[ESSearchApi][search] performRequest[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();
			// Stream.of wraps the single stream and flatMap(identity) unwraps it, so the registry
			// holds exactly the parent's default entries; it maps those typed keys to their parser
			// classes.
			NamedXContentRegistry registry = new NamedXContentRegistry(Stream.of(getDefaultNamedXContents().stream())
					.flatMap(Function.identity()).collect(Collectors.toList()));
            // The raw HTTP body is parsed into the same SearchResponse type that the high-level
            // client returns, so toResponse can treat both paths alike.
            SearchResponse searchResponse = SearchResponse.fromXContent(JsonXContent.jsonXContent
                    .createParser(registry, DEPRECATION_HANDLER, response.getEntity().getContent()));
            logger.debug("[ESSearchApi][search] parseContent[{}]", System.currentTimeMillis() - beginTimer);

            beginTimer = System.currentTimeMillis();
            // toResponse from the parent does the object conversion; its duration is recorded
            // under "ES-respToObject" with a count of 1 per call.
            ESApiResponse<T> esApiResponse = toResponse(searchResponse);
            long curMS = System.currentTimeMillis();
            TimeStatisticsTools.addTime("ES-respToObject", 1, curMS - beginTimer);
            logger.debug("[ESSearchApi][search] parseObject[{}]", curMS - beginTimer);
            return esApiResponse;

        } catch (IOException e) {
            // Only IOException is caught, which includes request and parse failures; unchecked
            // exceptions reach the caller.
            logger.error("[ESSearchApi][search] exception,", e);
        }

        return null;
    }

    /**
     * 指定时间范围内，通过scroll保持搜索状态的查询搜索
     * @param parameter -- ES搜索参数
     * @param timeLimit -- scroll限定的时间返回，如"1m"表示scroll上下文保持一分钟
     * @param <T> -- 根据文档类型决定返回的结果类型
     * @return --
     */
    public <T> ESApiResponse<T> searchWithScroll(ESSearchParameter parameter, String timeLimit) {
        // Same as search(parameter), except that the request also opens a scroll context that
        // lasts for timeLimit.
        String query = this.parseEsSearchParameter(parameter);
        return this.searchWithScroll(query, timeLimit, parameter.getIndex(), parameter.getType());
    }

    /**
     * 指定时间范围内，通过scroll保持搜索状态的查询搜索
     * @param query -- ES搜索query
     * @param timeLimit -- scroll限定的时间返回，如"1m"表示scroll上下文保持一分钟
     * @param index -- 存储文档的index
     * @param type -- 存储文档的type
     * @param <T> -- 根据文档类型决定返回的结果类型
     * @return --
     */
    public <T> ESApiResponse<T> searchWithScroll(String query, String timeLimit, String index, String type) {

        long beginTimer = System.currentTimeMillis();

        try {
            HttpEntity entity = new NStringEntity(query, ContentType.APPLICATION_JSON);
            // The scroll time goes into the query string, e.g. timeLimit "1m" gives
            // "/vod/doc/_search?scroll=1m"; the response carries the scroll id that scroll() and
            // clearScroll() need.
            Request request = new Request("POST", "/" + index + "/" + type + "/_search?scroll=" + timeLimit);
            request.setEntity(entity);
            request.addParameter("typed_keys", "true");
            Response response = lowClient.performRequest(request);
            logger.debug("[ESSearchApi][searchWithScroll] performRequest[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();

			NamedXContentRegistry registry = new NamedXContentRegistry(Stream.of(getDefaultNamedXContents().stream())
					.flatMap(Function.identity()).collect(Collectors.toList()));
            SearchResponse searchResponse = SearchResponse.fromXContent(JsonXContent.jsonXContent
                    .createParser(registry, DEPRECATION_HANDLER, response.getEntity().getContent()));
            logger.debug("[ESSearchApi][searchWithScroll] parseContent[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();
            // Conversion and timing are the same as in search, so the first page of a scroll has
            // the same shape as an ordinary result.
            ESApiResponse<T> esApiResponse = toResponse(searchResponse);
            long curTS = System.currentTimeMillis();
            TimeStatisticsTools.addTime("ES-respToObject", 1, curTS - beginTimer);
            logger.debug("[ESSearchApi][searchWithScroll] parseObject[{}]", curTS - beginTimer);
            return esApiResponse;

        } catch (IOException e) {
            logger.error("[ESSearchApi][searchWithScroll] exception,", e);
        }
        return null;
    }

    /**
     * 通过scroll开启的会话，继续进行scroll查询请求
     *
     * @param scrollId -- scroll会话的id
     * @param timeLimit -- scroll上下文保持的时间
     * @param <T> -- 根据文档类型决定返回的结果类型
     * @return -- 查询结果，异常时为null
     */
    public <T> ESApiResponse<T> scroll(String scrollId, String timeLimit) {
        long beginTimer = System.currentTimeMillis();

        // The body is built by hand, e.g. timeLimit "1m" and scrollId "abc" give
        // {"scroll":"1m","scroll_id":"abc"}; each call renews the context for another timeLimit.
        String queryJson = "{\"scroll\":\"" + timeLimit + "\",\"scroll_id\":\"" + scrollId + "\"}";

        logger.debug("[ESSearchApi][searchWithScroll] queryJson[{}]", queryJson);
        logger.debug("[ESSearchApi][searchWithScroll] parseParameter[{}]", System.currentTimeMillis() - beginTimer);

        try {
            HttpEntity entity = new NStringEntity(queryJson, ContentType.APPLICATION_JSON);
            // The continuation endpoint takes no index or type, because the scroll id already
            // identifies the search context.
            Request request = new Request("POST", "/_search/scroll");
            request.setEntity(entity);
            Response response = lowClient.performRequest(request);
            logger.debug("[ESSearchApi][searchWithScroll] performRequest[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();

			NamedXContentRegistry registry = new NamedXContentRegistry(Stream.of(getDefaultNamedXContents().stream())
					.flatMap(Function.identity()).collect(Collectors.toList()));
            SearchResponse searchResponse = SearchResponse.fromXContent(JsonXContent.jsonXContent
                    .createParser(registry, DEPRECATION_HANDLER, response.getEntity().getContent()));
            logger.debug("[ESSearchApi][searchWithScroll] parseContent[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();
            // Each page is converted the same way as the first one, so callers can loop on
            // scroll() until a page comes back empty.
            ESApiResponse<T> esApiResponse = toResponse(searchResponse);
            long curTS = System.currentTimeMillis();
            TimeStatisticsTools.addTime("ES-respToObject", 1, curTS - beginTimer);
            logger.debug("[ESSearchApi][searchWithScroll] parseObject[{}]", curTS - beginTimer);
            return esApiResponse;

        } catch (IOException e) {
            logger.error("[ESSearchApi][searchWithScroll] exception,", e);
        }
        return null;
    }

    /**
     * Releases a scroll context with DELETE /_search/scroll/{scrollId}, reads the JSON reply into
     * a map, and returns its "succeeded" value; it returns false when that key is missing or an
     * IOException occurs.
     */
    public boolean clearScroll(String scrollId) {
        long beginTimer = System.currentTimeMillis();
        logger.debug("[ESSearchApi][clearScroll] parseParameter[{}]", System.currentTimeMillis() - beginTimer);

        try {
            Request request = new Request("DELETE", "/_search/scroll/" + scrollId);
            Response response = lowClient.performRequest(request);
            logger.debug("[ESSearchApi][clearScroll] performRequest[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();
            Map<String, Object> result = JacksonUtils.parse2Map(response.getEntity().getContent());
            logger.debug("[ESSearchApi][clearScroll] parseContent[{}]", System.currentTimeMillis() - beginTimer);
            // A reply without "succeeded" counts as a failure instead of being assumed successful.
            if (!result.containsKey("succeeded")) {
                return false;
            }
            return (Boolean) result.get("succeeded");
        } catch (IOException e) {
            logger.error("[ESSearchApi][clearScroll] exception,", e);
        }
        return false;
    }

    /**
     * 查询请求，仅获取SearchResponse,由用户负责解析结果
     *
     * @param searchSourceBuilder -- 查询条件
     * @param index -- 存储文档的index
     * @param type -- 存储文档的type
     * @return -- ES返回的SearchResponse，异常时为null
     */
    public SearchResponse searchResponse(SearchSourceBuilder searchSourceBuilder, String index, String type) {
        // The caller builds the SearchSourceBuilder and reads the raw SearchResponse; the flag and
        // logging mirror parseEsSearchParameter.
        long beginTimer = System.currentTimeMillis();

        boolean printJson = ConfigTools3.getBoolean("mfc.es.search.req.log.enabled",false);
        if(printJson){
            logger.info("[ESSearchApi][searchId] queryJson[{}]", searchSourceBuilder.toString());
        }
        logger.debug("[ESSearchApi][searchId] queryJson[{}]", searchSourceBuilder.toString());
        logger.debug("[ESSearchApi][searchId] parseParameter[{}]", System.currentTimeMillis() - beginTimer);
        try {
            // This goes through the high-level client, which serializes the source and parses the
            // response itself, so no registry or typed_keys handling is needed here.
            SearchRequest request = new SearchRequest(index);
            request.source(searchSourceBuilder);
            request.types(type);
            SearchResponse searchResponse = client.search(request, RequestOptions.DEFAULT);
            logger.debug("[ESSearchApi][searchId] performRequest[{}]", System.currentTimeMillis() - beginTimer);
            // The time recorded under "ES-highLevelResp" starts before the logging, so it covers
            // the whole call, not just the network round trip.
            TimeStatisticsTools.addTime("ES-highLevelResp", 1, System.currentTimeMillis() - beginTimer);
            logger.debug("[ESSearchApi][searchResponse] parseId[{}]", System.currentTimeMillis() - beginTimer);
            return searchResponse;

        } catch (IOException e) {
            logger.error("[ESSearchApi][searchResponse] exception,", e);
            // Unlike the low-level methods, null is returned from inside the catch, but the caller
            // sees the same result.
            return null;
        }
    }


    /**
     * ES-搜索：搜索获取到的Id结果
     *
     * @param parameter -- ES搜索参数
     * @return -- ES文档对应的Id
     */
    public ESIdResponse searchId(ESSearchParameter parameter) {
        // The body is the same as for search(parameter); only the conversion differs, keeping ids
        // and highlights.
        String query = this.parseEsSearchParameter(parameter);
        return this.searchId(query, parameter.getIndex(), parameter.getType());
    }

    /**
     * ES-搜索：搜索获取到的Id结果
     *
     * @param query -- ES搜索query
     * @param index -- 存储文档的index
     * @param type  -- 存储文档的type
     * @return -- ES文档对应的Id
     */
    public ESIdResponse searchId(String query, String index, String type) {
        long beginTimer = System.currentTimeMillis();

        try {
            HttpEntity entity = new NStringEntity(query, ContentType.APPLICATION_JSON);
            Request request = new Request("POST", "/" + index + "/" + type + "/_search");
            request.setEntity(entity);
            request.addParameter("typed_keys", "true");
            Response response = lowClient.performRequest(request);
            logger.debug("[ESSearchApi][searchId] performRequest[{}]", System.currentTimeMillis() - beginTimer);
            beginTimer = System.currentTimeMillis();

			NamedXContentRegistry registry = new NamedXContentRegistry(Stream.of(getDefaultNamedXContents().stream())
					.flatMap(Function.identity()).collect(Collectors.toList()));
            SearchResponse searchResponse = SearchResponse.fromXContent(JsonXContent.jsonXContent
                    .createParser(registry, DEPRECATION_HANDLER, response.getEntity().getContent()));
            logger.debug("[ESSearchApi][searchId] parseContent[{}]", System.currentTimeMillis() - beginTimer);

            beginTimer = System.currentTimeMillis();
            // toId keeps only ids and highlight fragments, so no documents are deserialized; its
            // time goes under "ES-respToId".
            ESIdResponse esIdResponse = toId(searchResponse);
            long curTS = System.currentTimeMillis();
            TimeStatisticsTools.addTime("ES-respToId", 1, curTS - beginTimer);
            logger.debug("[ESSearchApi][searchId] parseId[{}]", curTS - beginTimer);
            return esIdResponse;

        } catch (IOException e) {
            logger.error("[ESSearchApi][searchId] exception,", e);
        }

        return null;
    }


    /**
     * ES-接口: 将参数拼装为查询请求的json字符串
     *
     * @param parameter -- ES搜索参数，包含滤镜、过滤器、排序器与其他辅助信息
     * @param onlyId -- 是否只获取_id
     * @return -- 查询请求的json字符串
     */
    private String parseParameter(final ESSearchParameter parameter, boolean onlyId) {

        /** 多个filter之间默认是And关系 */
        BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();
        /** esNestedFilterBuilders用于记录OBJECT_NESTED类型的过滤器 */
        List<ESNestedFilterBuilder> esNestedFilterBuilders = Lists.newArrayList();

        /** 由参数定义的function score查询 */
        FunctionScoreQueryBuilder functionQuery = null;
        // Optional scoring: a terms query on the configured field and values is wrapped in a
        // function_score whose script result is multiplied with the query score, e.g. a query
        // score of 2 and a script value of 3 give 6. It is added later as a should clause, so when
        // the bool also has must or filter clauses it only raises scores.
        if (null != parameter.getFunctionQuery()) {
            ESFunctionQueryParameter functionQueryParameter = parameter.getFunctionQuery();

            Script script = new Script(functionQueryParameter.getScript());
            BoolQueryBuilder queryBuilder = QueryBuilders.boolQuery()
                    .must(QueryBuilders.termsQuery(functionQueryParameter.getFiled(), functionQueryParameter.getValues()));

            functionQuery = QueryBuilders.functionScoreQuery(queryBuilder,
                    new ScriptScoreFunctionBuilder(script)).boostMode(CombineFunction.MULTIPLY);
        }


        // Each filter is turned into a query by its concrete class and starts as MUST; a class not
        // matched below leaves queryBuilder null and is skipped.
        for (IESFilterBuilder e : parameter.getFilters()) {

            QueryBuilder queryBuilder = null;
            EESFilterType esFilterType = EESFilterType.MUST;

            if (e instanceof ESTermFilterBuilder) {
                ESTermFilterBuilder termFilter = (ESTermFilterBuilder) e;
                // A term filter is dropped only when both single and multi values are null;
                // isMultiValue then picks a terms query over values or a term query on value.
                if (null == termFilter.getValue() && null == termFilter.getValues()) {
                    continue;
                }

                if (termFilter.isMultiValue()) {
                    queryBuilder = QueryBuilders.termsQuery(termFilter.getFieldName(), termFilter.getValues());
                } else {
                    queryBuilder = QueryBuilders.termQuery(termFilter.getFieldName(), termFilter.getValue());
                }
                esFilterType = termFilter.getFilterType();
            } else if (e instanceof ESTextFilterBuilder) {
                ESTextFilterBuilder textFilter = (ESTextFilterBuilder) e;
                // A text filter with a null value is dropped; otherwise it becomes a match query
                // whose operator decides whether every analyzed term or any one must match.
                if (null == textFilter.getValue()) {
                    /** 匹配值为空，本过滤器该条件忽略 */
                    continue;
                }

                queryBuilder = QueryBuilders.matchQuery(textFilter.getFieldName(), textFilter.getValue())
                        .operator(textFilter.getOperator());
                esFilterType = textFilter.getFilterType();

            } else if (e instanceof ESRangeFilterBuilder) {
                // A range filter is never skipped; a null from or to leaves that side open, and
                // the include flags decide whether a bound is inclusive.
                ESRangeFilterBuilder rangeFilter = (ESRangeFilterBuilder) e;
                queryBuilder = QueryBuilders.rangeQuery(rangeFilter.getFieldName())
                        .from(rangeFilter.getFrom())
                        .to(rangeFilter.getTo())
                        .includeLower(rangeFilter.isIncludeLower())
                        .includeUpper(rangeFilter.isIncludeUpper());
                esFilterType = rangeFilter.getFilterType();
            } else if (e instanceof ESNestedFilterBuilder) {
                // A nested filter becomes a nested query and is also remembered, so that a later
                // sort on the same nested path can reuse its bool query.
                ESNestedFilterBuilder nestedFilterBuilder = (ESNestedFilterBuilder) e;
                queryBuilder = QueryBuilders.nestedQuery(nestedFilterBuilder.getPath(), nestedFilterBuilder.getBoolQueryBuilder(), nestedFilterBuilder.getScoreMode());
                esFilterType = nestedFilterBuilder.getFilterType();
                /** OBJECT_NESTED类型的过滤器专门用于后续设置Sort属性 */
                esNestedFilterBuilders.add(nestedFilterBuilder);
            }

            if (null == queryBuilder) {
                continue;
            }

            // The filter's type decides the clause; any other value falls back to MUST, the same
            // default a filter starts with.
            switch (esFilterType) {
                case MUST:
                    boolQueryBuilder.must(queryBuilder);
                    break;
                case MUST_NOT:
                    boolQueryBuilder.mustNot(queryBuilder);
                    break;
                case SHOULD:
                    boolQueryBuilder.should(queryBuilder);
                    break;
                default:
                    boolQueryBuilder.must(queryBuilder);
                    break;
            }
        }

        /**
         * 过滤掉那些 releaseDateInt >= showUntilDate 且 connected != 1
         */
        if (!parameter.isShowAll() && parameter.getShowUntilDate() > 0) {
            // Unless showAll is set or showUntilDate is not positive, a document must either have
            // releaseDateInt below showUntilDate or have connected equal to 1. With showUntilDate
            // 500, a document with releaseDateInt 600 stays only if connected is 1.
            BoolQueryBuilder queryBuilder = QueryBuilders.boolQuery();
            queryBuilder.should(QueryBuilders.rangeQuery("releaseDateInt").lt(parameter.getShowUntilDate()));
            queryBuilder.should(QueryBuilders.termQuery("connected", 1));
            boolQueryBuilder.must(queryBuilder);
        }

        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();

        /** 是否需要过滤缓存 */
        if (parameter.isWithFilter()) {
            /** function score查询作为SHOULD条件 */
            BoolQueryBuilder filterBuilder = QueryBuilders.boolQuery();

            // With withFilter, all filters go into a filter clause, which does not score and can
            // be cached, and the function query as a should clause alone supplies the score.
            if (null != functionQuery) {
                filterBuilder.should(functionQuery);
            }

            /** 其他过滤器放入filter上下文 */
            filterBuilder.filter(boolQueryBuilder);
            // Without a function query, the outer bool holds only the filter clause, so every hit
            // gets the same constant score.
            searchSourceBuilder.query(filterBuilder);
        } else {
            /** functionQuery作为SHOULD条件加入到过滤器中 */
            if (null != functionQuery) {
                // Without withFilter, the function query joins the scoring bool as a should; if
                // every other clause is also a should, at least one of them must match.
                boolQueryBuilder.should(functionQuery);
            }

            searchSourceBuilder.query(boolQueryBuilder);
        }

        searchSourceBuilder.explain(false);

        // from and size page the hits, e.g. from 20 and size 10 return hits 21 to 30.
        searchSourceBuilder.from(parameter.getFrom());
        searchSourceBuilder.size(parameter.getSize());

        // getHighlightFileds must not be null; each listed field is highlighted.
        if (parameter.getHighlightFileds().size() != 0) {
            HighlightBuilder highlightBuilder = new HighlightBuilder();
            for (int i = 0; i < parameter.getHighlightFileds().size(); i++) {
                highlightBuilder.field(parameter.getHighlightFileds().get(i));
            }
            // A fragment count of 0 makes Elasticsearch return each highlighted field as one whole
            // value instead of separate snippets.
            highlightBuilder.numOfFragments(0);
            searchSourceBuilder.highlighter(highlightBuilder);
        }

        // Sorts are added in list order, so earlier orders take priority; the source "_score"
        // sorts by relevance and any other source is a field name.
        parameter.getOrders().forEach(e -> {
            SortOrder sortOrder = e.isAscending() ? SortOrder.ASC : SortOrder.DESC;
            if (e.getSource().equals("_score")) {
                ScoreSortBuilder scoreSortBuilder = SortBuilders.scoreSort().order(sortOrder);
                searchSourceBuilder.sort(scoreSortBuilder);
            } else {
                FieldSortBuilder fieldSortBuilder = SortBuilders.fieldSort(e.getSource()).order(sortOrder);
                if (StringUtils.isNotEmpty(e.getNestedPath())) {
                    fieldSortBuilder.setNestedPath(e.getNestedPath());

                    /** 如果esNestedFilterBuilders中包含有与本fieldSort相同Nested路径的过滤条件时，则设置Nested的过滤条件 */
                    List<ESNestedFilterBuilder> sortESNestedFilterBuilders = esNestedFilterBuilders.stream()
                            .filter(snf -> snf.getPath().equals(e.getNestedPath())).collect(Collectors.toList());


                    // Nested filters on the same path are combined by their own filter type and
                    // set as the sort's nested filter, so the sort value comes only from nested
                    // objects that meet the query's conditions; with no matching filter the empty
                    // bool matches every nested object.
                    BoolQueryBuilder sortBoolQueryBuilder = QueryBuilders.boolQuery();
                    /** 添加Nested的过滤条件 */
                    sortESNestedFilterBuilders.forEach(snf -> {
                        // A nested filter with no filter type is left out of the sort filter.
                        if (null == snf.getFilterType()) {
                            return;
                        }
                        switch (snf.getFilterType()) {
                            case MUST:
                                sortBoolQueryBuilder.must(snf.getBoolQueryBuilder());
                                break;
                            case MUST_NOT:
                                sortBoolQueryBuilder.mustNot(snf.getBoolQueryBuilder());
                                break;
                            case SHOULD:
                                sortBoolQueryBuilder.should(snf.getBoolQueryBuilder());
                                break;
                            default:
                                sortBoolQueryBuilder.must(snf.getBoolQueryBuilder());
                                break;
                        }
                    });
                    fieldSortBuilder.setNestedFilter(sortBoolQueryBuilder);
                }
                searchSourceBuilder.sort(fieldSortBuilder);
            }
        });

        // When onlyId is set, _source is limited to a field named "_id", which keeps the returned
        // documents small.
        if (onlyId) {
            searchSourceBuilder.fetchSource("_id", null);
        }

        // toString renders the complete request as JSON, which becomes the POST body.
        return searchSourceBuilder.toString();
    }

    /**
     * 将ES返回的结果转换为ESIdResponse
     *
     * @param searchResponse -- ES返回的结果
     * @return -- 文档Id及高亮结果
     */
    private ESIdResponse toId(SearchResponse searchResponse) {

        // A null SearchResponse gives an empty ESIdResponse rather than null, so callers can read
        // it without a check.
        ESIdResponse response = new ESIdResponse();

        if (null == searchResponse) {
            return response;
        }

        // hitTotal is the number of matches in the index, while hitCount is the size of this page,
        // e.g. 120 matches with size 10 give 120 and 10.
        response.setTookTime(searchResponse.getTook().getMillis());
        response.setHitTotal(searchResponse.getHits().getTotalHits());
        response.setHitCount(searchResponse.getHits().getHits().length);

        long curTS = System.currentTimeMillis();
        for (SearchHit searchHit : searchResponse.getHits().getHits()) {

            // Ids keep the hit order; highlights are keyed by id and exist only for hits that have
            // highlight fields.
            String id = searchHit.getId();
            response.getSource().add(id);

            Map<String, HighlightField> highlightFieldMap = searchHit.getHighlightFields();
            if (!CollectionUtils.isNullOrEmpty(highlightFieldMap)) {
                Map<String, List<String>> highlightMap = new LinkedHashMap<>();
                for (Map.Entry<String, HighlightField> e : highlightFieldMap.entrySet()) {
                    // A field with null fragments is left out, and empty fragment strings are
                    // dropped; the LinkedHashMap keeps fields in the order the hit returned them.
                    Text[] texts = e.getValue().getFragments();
                    if (null == texts) { continue; }
                    List<String> values = new ArrayList<>();
                    for (Text text : texts) {
                        String str = text.toString();
                        if (!StringUtils.isEmpty(str)) {
                            values.add(str);
                        }
                    }
                    highlightMap.put(e.getKey(), values);
                }
                response.getHighlights().put(id, highlightMap);
            }
        }
        // The statistic counts one unit per hit, so the time can be read per converted document.
        TimeStatisticsTools.addTime("ES-SEARCH-API:SEARCH:ID", searchResponse.getHits().getHits().length, System.currentTimeMillis() - curTS);
        return response;
    }

    /**
     * mget请求
     * @param index 文档所在的索引名称
     * @param type 文档类型
     * @param docIds 文档id
     * @param <T> 返回结果类型
     * @return 返回结果
     */
    public <T> ESApiResponse<T> getDocumentByIds(String index, String type, Set<String> docIds) {
        // One get item is added per id in the set, so each document is requested once; all items
        // share the same index and type.
        MultiGetRequest mgetRequest = new MultiGetRequest();
        docIds.forEach(docId -> mgetRequest.add(index, type, docId));
        try {
            // The multi-get response goes to a separate toResponse overload in the parent, which
            // turns the found documents into typed results.
            MultiGetResponse multiGetResponse = client.multiGet(mgetRequest);
            return toResponse(multiGetResponse);
        } catch (IOException e) {
            // The IOException is printed to standard error, not to the logger, and the method
            // returns null like the other methods.
            e.printStackTrace();
        }
        return null;
    }
}
