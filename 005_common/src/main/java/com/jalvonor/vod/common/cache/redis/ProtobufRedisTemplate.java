/*
 * A RedisTemplate that stores keys and hash keys as UTF-8 strings and stores values and hash
 * values with one protostuff serializer. The serializer wraps each value in a holder object and
 * writes it with a runtime schema built once for the holder. Reading merges the bytes into a new
 * holder and returns its field, so callers get the stored class back without naming it.
 */
package com.jalvonor.vod.common.cache.redis;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;
import io.protostuff.runtime.RuntimeSchema;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.data.redis.serializer.StringRedisSerializer;

/**
 * String keys and hash keys; values and hash values in the protobuf wire format (protostuff runtime schema),
 * wrapped so each value comes back as the class that was written.
 */
public class ProtobufRedisTemplate extends RedisTemplate<String, Object> {

    public ProtobufRedisTemplate() {
        ProtobufSerializer serializer = new ProtobufSerializer();
        setKeySerializer(StringRedisSerializer.UTF_8);
        setHashKeySerializer(StringRedisSerializer.UTF_8);
        setValueSerializer(serializer);
        setHashValueSerializer(serializer);
    }

    /**
     * The value field is typed Object, so the runtime schema writes the concrete class name next
     * to the fields. This is what lets deserialize rebuild any stored type.
     */
    static class Wrapper {
        Object value;
    }

    static class ProtobufSerializer implements RedisSerializer<Object> {

        private static final Schema<Wrapper> SCHEMA = RuntimeSchema.getSchema(Wrapper.class);

        @Override
        public byte[] serialize(Object value) throws SerializationException {
            // Null becomes an empty array, and deserialize turns an empty array back into null, so
            // null round-trips.
            if (value == null) {
                return new byte[0];
            }
            Wrapper wrapper = new Wrapper();
            wrapper.value = value;
            // A new LinkedBuffer on each call keeps concurrent serializations from sharing a
            // buffer.
            return ProtostuffIOUtil.toByteArray(wrapper, SCHEMA, LinkedBuffer.allocate());
        }

        @Override
        public Object deserialize(byte[] bytes) throws SerializationException {
            if (bytes == null || bytes.length == 0) {
                return null;
            }
            Wrapper wrapper = SCHEMA.newMessage();
            ProtostuffIOUtil.mergeFrom(bytes, wrapper, SCHEMA);
            return wrapper.value;
        }
    }
}
