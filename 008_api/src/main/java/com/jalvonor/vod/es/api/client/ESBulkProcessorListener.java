/*
 * Listener the bulk processor calls around each batch: a debug line before sending, an error line
 * when a batch returns with item failures, and an error with the stack when the whole request
 * fails. It only logs, and neither retries nor rethrows.
 */
package com.jalvonor.vod.es.api.client;

import org.elasticsearch.action.bulk.BulkProcessor;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs what the bulk processor sends and every failure it reports.
 */
public class ESBulkProcessorListener implements BulkProcessor.Listener {
    private static final Logger logger = LoggerFactory.getLogger(ESBulkProcessorListener.class);

    @Override
    public void beforeBulk(long executionId, BulkRequest request) {
        logger.debug("[ESBulkProcessorListener] bulk[{}] actions[{}]", executionId, request.numberOfActions());
    }

    @Override
    public void afterBulk(long executionId, BulkRequest request, BulkResponse response) {
        // A response with failures can still hold items that succeeded; buildFailureMessage lists
        // only the failed items.
        if (response.hasFailures()) {
            logger.error("[ESBulkProcessorListener] bulk[{}] failures: {}", executionId, response.buildFailureMessage());
        }
    }

    @Override
    public void afterBulk(long executionId, BulkRequest request, Throwable failure) {
        // This overload runs when the request itself failed and no response exists; passing the
        // throwable as the last argument makes the logger print its stack.
        logger.error("[ESBulkProcessorListener] bulk[{}] actions[{}] failed,", executionId, request.numberOfActions(), failure);
    }
}
