/*
 * Connects to Elasticsearch in the constructor and gives subclasses and callers helpers around
 * requests: toJson writes a document for indexing, getDefaultNamedXContents supplies the parsers
 * needed to read aggregations from low-level search replies, and the two toResponse methods copy
 * search or multi-get results into an ESApiResponse. Each hit's source map becomes a document
 * class chosen by its type name. The type map and ObjectMapper are static and shared by all
 * instances, while the clients belong to each instance.
 */
package com.jalvonor.vod.es.api.client;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalvonor.vod.es.api.model.YmlIndex;
import com.jalvonor.vod.es.api.model.client.ESProperties;
import com.jalvonor.vod.es.api.model.service.base.IDocument;
import com.jalvonor.vod.es.api.model.service.cloud.MediaCloudSearchIndex;
import com.jalvonor.vod.es.api.model.service.media.MediaSearchIndex;
import com.jalvonor.vod.es.api.model.service.playlist.PlaylistNodeIndex;
import com.jalvonor.vod.es.api.model.service.search.ESApiResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.elasticsearch.action.get.MultiGetItemResponse;
import org.elasticsearch.action.get.MultiGetResponse;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.common.ParseField;
import org.elasticsearch.common.xcontent.ContextParser;
import org.elasticsearch.common.xcontent.DeprecationHandler;
import org.elasticsearch.common.xcontent.LoggingDeprecationHandler;
import org.elasticsearch.common.xcontent.NamedXContentRegistry;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.aggregations.Aggregation;
import org.elasticsearch.search.aggregations.bucket.terms.DoubleTerms;
import org.elasticsearch.search.aggregations.bucket.terms.LongTerms;
import org.elasticsearch.search.aggregations.bucket.terms.ParsedDoubleTerms;
import org.elasticsearch.search.aggregations.bucket.terms.ParsedLongTerms;
import org.elasticsearch.search.aggregations.bucket.terms.ParsedStringTerms;
import org.elasticsearch.search.aggregations.bucket.terms.StringTerms;
import org.elasticsearch.search.aggregations.metrics.cardinality.CardinalityAggregationBuilder;
import org.elasticsearch.search.aggregations.metrics.cardinality.ParsedCardinality;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the index and search clients: holds the high-level and low-level REST clients built
 * from ESProperties and turns documents to JSON and responses back to document classes.
 */
public class ESApi {
    private static final Logger logger = LoggerFactory.getLogger(ESApi.class);

    /**
     * Shared by parsers built in subclasses; deprecation warnings met while parsing a reply are
     * logged instead of failing the parse.
     */
    protected static final DeprecationHandler DEPRECATION_HANDLER = LoggingDeprecationHandler.INSTANCE;

    /** ES type name to the document class its hits are read into; other types come back as a Map. */
    private static final Map<String, Class<?>> TYPE_CLASSES = new HashMap<>();

    static {
        // Keys must match the type name ES returns on each hit; an unlisted or renamed type comes
        // back as a raw Map instead of failing.
        TYPE_CLASSES.put("media_search_index", MediaSearchIndex.class);
        TYPE_CLASSES.put("media_cloud_search_index", MediaCloudSearchIndex.class);
        TYPE_CLASSES.put("yml_index", YmlIndex.class);
        TYPE_CLASSES.put("playlist_node", PlaylistNodeIndex.class);
    }

    /**
     * Unknown JSON fields are ignored, so an index document carrying fields the class lacks still
     * converts; once configured the mapper is thread-safe and shared by all instances.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Protected so subclasses send requests directly; lowClient is the client wrapped inside
     * client, not a second connection.
     */
    protected RestHighLevelClient client;
    protected RestClient lowClient;
    protected ESProperties properties;

    public ESApi(ESProperties properties) {
        this.properties = properties;
        // A null or empty protocol falls back to http.
        String scheme = StringUtils.defaultIfEmpty(properties.getProtocol(), "http");
        HttpHost[] hosts = properties.getHost().stream()
                .map(host -> new HttpHost(host, properties.getPort(), scheme)).toArray(HttpHost[]::new);
        RestClientBuilder builder = RestClient.builder(hosts);
        // Basic credentials are set only when a user name is present, and AuthScope.ANY offers
        // them to every host.
        if (StringUtils.isNotEmpty(properties.getUserName())) {
            BasicCredentialsProvider credentials = new BasicCredentialsProvider();
            credentials.setCredentials(AuthScope.ANY,
                    new UsernamePasswordCredentials(properties.getUserName(), properties.getPassword()));
            builder.setHttpClientConfigCallback(http -> http.setDefaultCredentialsProvider(credentials));
        }
        client = new RestHighLevelClient(builder);
        lowClient = client.getLowLevelClient();
    }

    /**
     * The constructor either assigns client or throws, so this is true for any instance it has
     * finished building.
     */
    public boolean hasInit() {
        return client != null;
    }

    /** The document as JSON, or null if it can't be written. */
    public String toJson(IDocument doc) {
        try {
            // The shared mapper writes through the document's getters and Jackson annotations.
            return MAPPER.writeValueAsString(doc);
        } catch (JsonProcessingException e) {
            // The document is logged through its toString and null is returned, so callers must
            // check for null before sending it.
            logger.error("[ESApi][toJson] document[{}] exception,", doc, e);
            return null;
        }
    }

    /**
     * Parsers for the aggregations the callers read (cardinality, terms), for responses that name
     * each aggregation with its type (typed_keys, which the low-level search requests ask for; a
     * scroll's next page carries no aggregations); an aggregation keyed without its type can't be parsed.
     */
    public List<NamedXContentRegistry.Entry> getDefaultNamedXContents() {
        // Each entry maps an aggregation type name to its parser; the context argument is the
        // aggregation's name, cast to String. An aggregation of any other type cannot be parsed
        // with this list.
        return Arrays.asList(
                aggregation(CardinalityAggregationBuilder.NAME, (p, c) -> ParsedCardinality.fromXContent(p, (String) c)),
                aggregation(StringTerms.NAME, (p, c) -> ParsedStringTerms.fromXContent(p, (String) c)),
                aggregation(LongTerms.NAME, (p, c) -> ParsedLongTerms.fromXContent(p, (String) c)),
                aggregation(DoubleTerms.NAME, (p, c) -> ParsedDoubleTerms.fromXContent(p, (String) c)));
    }

    private static NamedXContentRegistry.Entry aggregation(String name, ContextParser<Object, ? extends Aggregation> parser) {
        // Registered under Aggregation.class, the category the search response parser looks up.
        return new NamedXContentRegistry.Entry(Aggregation.class, new ParseField(name), parser);
    }

    public <T> ESApiResponse<T> toResponse(SearchResponse searchResponse) {
        ESApiResponse<T> response = new ESApiResponse<>();
        // Took time in milliseconds; hitTotal is the whole match count, while hitCount is the size
        // of this page, e.g. 250 matches read with size 20 give 250 and 20.
        response.setTookTime(searchResponse.getTook().getMillis());
        response.setHitTotal(searchResponse.getHits().getTotalHits());
        response.setHitCount(searchResponse.getHits().getHits().length);
        // Null unless the search used a scroll.
        response.setScrollId(searchResponse.getScrollId());
        for (SearchHit hit : searchResponse.getHits().getHits()) {
            // Each hit's own type picks its class, so one response can mix document classes and
            // Maps.
            response.getSource().add(toDocument(hit.getType(), hit.getSourceAsMap()));
        }
        return response;
    }

    /** Ids that were not found or failed are left out. */
    public <T> ESApiResponse<T> toResponse(MultiGetResponse multiGetResponse) {
        ESApiResponse<T> response = new ESApiResponse<>();
        for (MultiGetItemResponse item : multiGetResponse.getResponses()) {
            // The failure check comes first because a failed item has no get response to ask
            // isExists on.
            if (item.isFailed() || !item.getResponse().isExists()) {
                continue;
            }
            response.getSource().add(toDocument(item.getType(), item.getResponse().getSourceAsMap()));
        }
        // Both counts equal the number of found documents, e.g. 5 ids with 2 missing give 3; a
        // multi-get sets no took time and no scroll id.
        response.setHitTotal(response.getSource().size());
        response.setHitCount(response.getSource().size());
        return response;
    }

    @SuppressWarnings("unchecked")
    private static <T> T toDocument(String type, Map<String, Object> source) {
        // Unchecked cast: T is whatever the caller expects, and a mismatch shows up only when the
        // caller reads the element.
        Class<?> documentClass = TYPE_CLASSES.get(type);
        // convertValue throws IllegalArgumentException when the source can't fit the class, which
        // ends the whole toResponse call.
        return documentClass == null ? (T) source : (T) MAPPER.convertValue(source, documentClass);
    }
}
