/*
 * Contract for objects that can render themselves both as a string and as a byte array, on top of
 * Java serialization.
 */
package com.jalvonor.vod.api.common.client;

import java.io.Serializable;

public interface IStringSerializable extends Serializable {

    String toSerializeString();

    byte[] toSerializeBytes();
}
