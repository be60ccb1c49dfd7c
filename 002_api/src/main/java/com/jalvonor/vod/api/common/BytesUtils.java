/*
 * Converts objects to and from Java serialization bytes in memory. Both directions log any failure
 * and return a fallback instead of throwing, so a caller gets an empty array or null.
 */
package com.jalvonor.vod.api.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BytesUtils {

    private static final Logger logger = LoggerFactory.getLogger(BytesUtils.class);

    public static <T> byte[]  object2Bytes(T object){
        try ( ByteArrayOutputStream bos = new ByteArrayOutputStream()){
            try (ObjectOutput out = new ObjectOutputStream(bos)) {
                out.writeObject(object);
                return bos.toByteArray();
            }
        }catch( Exception e ){
            logger.error("{}",e);
        }
        // An empty array signals failure, since a successful write always includes the
        // serialization stream header.
        return new byte[0];
    }

    public static <T> T bytes2Object(byte[] bytes){
        try ( ByteArrayInputStream bis = new ByteArrayInputStream(bytes)){
            try (ObjectInput in = new ObjectInputStream(bis)) {
                // The cast is unchecked and erased, so a wrong T does not fail here; a
                // ClassCastException appears later in the caller, outside this catch.
                return (T) in.readObject();
            }
        }catch( Exception e ){
            logger.error("{}",e);
        }
        return null;
    }


}
