/*
 * Parses a flat key=value expression joined by & (all must hold) or | (any may hold) and evaluates
 * it against a caller's predicate. create picks the joiner from the string, splits it with the
 * matching Guava map splitter and keeps the entries. calcExpression then streams those entries
 * through allMatch or anyMatch. A string that mixes & and | is refused. The static parse methods
 * split with a fixed joiner and do not evaluate anything.
 */
package com.jalvonor.vod.common.tools.type;

import com.google.common.base.Splitter;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Expression {
    private static final Logger log = LoggerFactory.getLogger(Expression.class);
    /**
     * Entries are trimmed and blank ones dropped, so "a=1 & & b=2" gives {a=1, b=2}; an entry
     * without exactly one = or a repeated key makes split throw IllegalArgumentException.
     */
    private static final Splitter.MapSplitter AND_MAP_SPLITTER = Splitter.on("&").omitEmptyStrings().trimResults().withKeyValueSeparator("=");
    private static final Splitter.MapSplitter OR_MAP_SPLITTER = Splitter.on("|").omitEmptyStrings().trimResults().withKeyValueSeparator("=");
    private final ExpressionType type;
    private final Map<String, String> items;

    private enum ExpressionType {
        AND(AND_MAP_SPLITTER, Stream::allMatch),
        OR(OR_MAP_SPLITTER, Stream::anyMatch);

        private final Splitter.MapSplitter mapSplitter;
        private final BiPredicate<? super Stream<Map.Entry<String, String>>, Predicate<? super Map.Entry<String, String>>> streamPredicate;

        /**
         * On an empty entry set AND yields true and OR yields false, as allMatch and anyMatch do,
         * so a lone "&" parses to no entries and passes for any predicate.
         */
        boolean calcExpressionStream(Stream<Map.Entry<String, String>> itemStream, Predicate<? super Map.Entry<String, String>> itemPredicate) {
            return streamPredicate.test(itemStream, itemPredicate);
        }

        ExpressionType(Splitter.MapSplitter mapSplitter, BiPredicate<? super Stream<Map.Entry<String, String>>, Predicate<? super Map.Entry<String, String>>> streamPredicate) {
            this.mapSplitter = mapSplitter;
            this.streamPredicate = streamPredicate;
        }
    }

    public static Optional<Expression> create(String expressionString) {
        if (StringUtils.isBlank(expressionString)) {
            return Optional.empty();
        }
        ExpressionType expressionType = getExpressionType(expressionString);
        if (null == expressionType) {
            return Optional.empty();
        }
        return Optional.of(new Expression(expressionType, expressionType.mapSplitter.split(expressionString)));
    }

    private static ExpressionType getExpressionType(String expressionString) {
        boolean isAndExpression = expressionString.contains("&");
        boolean isOrExpression = expressionString.contains("|");
        if (isAndExpression && isOrExpression) {
            log.error("Not support this expression. expression[{}].", expressionString);
            return null;
        }
        // A string with neither joiner, such as "a=1", falls to OR; with a single entry OR and AND
        // give the same result.
        return isAndExpression ? ExpressionType.AND : ExpressionType.OR;
    }

    public boolean calcExpression(Predicate<? super Map.Entry<String, String>> itemPredicate) {
        return this.type.calcExpressionStream(this.items.entrySet().stream(), itemPredicate);
    }

    /**
     * Unlike create, these do not reject the other joiner, so with & splitting "a=1|2" becomes the
     * key a with the value "1|2".
     */
    public static Map<String, String> parseAndExpression(String expression) {
        return StringUtils.isBlank(expression) ? Collections.emptyMap() : Collections.unmodifiableMap(AND_MAP_SPLITTER.split(expression));
    }

    public static Map<String, String> parseOrExpression(String expression) {
        return StringUtils.isBlank(expression) ? Collections.emptyMap() : Collections.unmodifiableMap(OR_MAP_SPLITTER.split(expression));
    }

    private Expression(ExpressionType type, Map<String, String> items) {
        this.type = type;
        this.items = items;
    }
}
