/*
 * Holds an authentication token as pairs of field ordinal and value, and converts it to and from
 * "ordinal#=#value" entries joined by "#&#". Serializing stores in SIGN an Adler-32 checksum over
 * every field except SIGN, PRODUCT_ID and ROOT_NODE_ID. Parsing recomputes that checksum and
 * rejects a mismatch. Strings starting with "20170905" are parsed by TokenV1 instead and copied
 * field by field.
 */
package com.jalvonor.vod.common.web.filter.sso;

import com.google.common.base.Charsets;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.google.common.hash.Hashing;
import com.jalvonor.vod.api.common.client.IStringSerializable;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class TokenV2 implements IStringSerializable {
  public static final int TOKEN_FOR_WEB = 1;
  public static final int TOKEN_FOR_DEVICE = 2;
  public static final int TOKEN_FOR_ACCOUNT = 3;
  public static final int TOKEN_FOR_LOGINCODE = 4;


  public static final int V20170905 = 20170905;
  public static final int V20180808 = 20180808;

  private static final String FIELD_SEPARATOR = "#&#";
  private static final String KV_SEPARATOR = "#=#";

  /**
   * A TreeMap keeps keys in ascending ordinal order, which makes both the serialized string and
   * the checksum input deterministic.
   */
  private Map<Integer, Object> fieldMap = Maps.newTreeMap();

  public TokenV2() {
    // Every instance starts with VERSION 20180808; a parsed VERSION entry replaces it.
    put(AuthTokenFiled.VERSION, V20180808);
  }

  public static TokenV2 valueOf(String tokenString) {
    if (Strings.isNullOrEmpty(tokenString)) {
      throw new IllegalArgumentException("[TOKEN2] Empty.");
    }

    // Legacy strings return from here, so the checksum comparison below applies only to the newer
    // format, and a null from TokenV1 becomes a null result.
    if (tokenString.startsWith(String.valueOf(V20170905))) {
      return parseToTokenV2(tokenString);
    }

    // Guava rejects an entry without "#=#" or a repeated key with IllegalArgumentException. For
    // example, "0#=#123#&#1#=#20180808" yields the keys "0" and "1".
    Map<String, String> filedDataMap = Splitter.on(FIELD_SEPARATOR).withKeyValueSeparator(KV_SEPARATOR).split(tokenString);
    TokenV2 token = new TokenV2();

    filedDataMap.forEach((k, v) -> {
      // Keys must be decimal integers, or NumberFormatException is thrown. Ordinals with no
      // constant are dropped and never enter the checksum.
      AuthTokenFiled filed = AuthTokenFiled.valueOf(Integer.parseInt(k));
      if (filed != null) {
        token.put(filed, TokenFiledTools.getFieldValue(filed.ordinal(), v));
      }
    });

    // A missing SIGN reads as 0. The recomputed checksum also covers the constructor's default
    // VERSION when the string had none.
    if (token.getSign() != token.sign()) {
      throw new IllegalArgumentException("[TOKEN2] Invalid Sign");
    }

    return token;
  }

  /**
   * Legacy names map onto new fields: login type to ACCOUNT_TYPE, did2 to DEVICE_ID and user props
   * to PROPERTIES. SUB_ACCOUNT_ID, PRODUCT_ID and ROOT_NODE_ID stay unset.
   */
  private static TokenV2 parseToTokenV2(String tokenString) {

    TokenV1 tokenV1 = TokenV1.valueOf(tokenString);
    if (tokenV1 == null) {
      return null;
    }

    TokenV2 tokenV2 = new TokenV2();
    tokenV2.put(AuthTokenFiled.VERSION, tokenV1.getVersion());

    tokenV2.put(AuthTokenFiled.SIGN, tokenV1.getSign());

    tokenV2.put(AuthTokenFiled.CREATE_TIMESTAMP, tokenV1.getGenerateTimestamp());

    tokenV2.put(AuthTokenFiled.EXPIRE_TIMESTAMP, tokenV1.getExpireTimestamp());

    tokenV2.put(AuthTokenFiled.CLIENT_TYPE, tokenV1.getClientType());

    tokenV2.put(AuthTokenFiled.ACCOUNT_TYPE, tokenV1.getLoginType());

    tokenV2.put(AuthTokenFiled.ECHO_STR, tokenV1.getEchoStr());

    tokenV2.put(AuthTokenFiled.ACCOUNT_ID, tokenV1.getAccountId());

    tokenV2.put(AuthTokenFiled.DID, tokenV1.getDid());

    tokenV2.put(AuthTokenFiled.DEVICE_ID, tokenV1.getDid2());

    tokenV2.put(AuthTokenFiled.PROPERTIES, tokenV1.getUserProps());

    return tokenV2;
  }

  public static TokenV2 valueOf(byte[] tokenBytes) {
    return valueOf(new String(tokenBytes, Charsets.UTF_8));
  }

  public void put(AuthTokenFiled filed, Object object) {
    fieldMap.put(filed.ordinal(), object);
  }

  /**
   * Enum.valueOf throws IllegalArgumentException for a name that is not an exact constant name, so
   * a misspelled name fails rather than being ignored.
   */
  public void put(String filedName, Object object) {
    AuthTokenFiled filed = AuthTokenFiled.valueOf(filedName);
    if (filed != null) {
      fieldMap.put(filed.ordinal(), object);
    }
  }

  public Object get(int filedOrdinal) {
    return fieldMap.get(filedOrdinal);
  }

  public Object get(String filedName) {
    AuthTokenFiled filed = AuthTokenFiled.valueOf(filedName);
    if (filed == null) {
      return null;
    }

    return fieldMap.get(filed.ordinal());
  }

  /**
   * Guava's Joiner throws NullPointerException on a null value, so a field set to null stops both
   * serialization and signing.
   */
  private String fields2String(Map<Integer, Object> map) {
    return Joiner.on(FIELD_SEPARATOR).withKeyValueSeparator(KV_SEPARATOR).join(map);
  }

  private String getSignStr() {
    Map<Integer, Object> map = Maps.newTreeMap();
    fieldMap.forEach((k, v) -> {
      // Because these three fields are skipped, changing them leaves sign() unchanged.
      if (AuthTokenFiled.SIGN.ordinal() == k || AuthTokenFiled.PRODUCT_ID.ordinal() == k || AuthTokenFiled.ROOT_NODE_ID.ordinal() == k) {
        // ignore signfield, rootnodeid and productid
        return;
      }
      map.put(k, v);
    });
    return fields2String(map);
  }

  public long sign() {
    // padToLong widens the 32-bit checksum without sign, so results lie in 0..4294967295 and
    // compare with the parsed SIGN as longs.
    return Hashing.adler32().hashString(getSignStr(), Charsets.UTF_8).padToLong();
  }

  @Override
  public String toSerializeString() {
    // Writes SIGN into the map itself, so the token keeps its checksum afterwards. Since SIGN is
    // left out of the checksum input, repeated calls give the same string.
    fieldMap.put(AuthTokenFiled.SIGN.ordinal(), sign());
    return fields2String(fieldMap);
  }

  @Override
  public byte[] toSerializeBytes() {
    try {
      return toSerializeString().getBytes("UTF-8");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return new byte[0];
  }

  public long getSign() {
    // The stored value must be a Long, since an Integer here would throw ClassCastException; an
    // absent SIGN reads as 0.
    return (long) fieldMap.getOrDefault(AuthTokenFiled.SIGN.ordinal(), 0L);
  }

  public void setSign(long sign) {
    put(AuthTokenFiled.SIGN, sign);
  }

  public int getVersion() {
    return (int) fieldMap.getOrDefault(AuthTokenFiled.VERSION.ordinal(), 0);
  }

  public void setVersion(int version) {
    put(AuthTokenFiled.VERSION, version);
  }

  public Long getGenerateTimestamp() {
    // Looks up by ordinal while the other getters look up by name; both reach the same key.
    return (Long) get(AuthTokenFiled.CREATE_TIMESTAMP.ordinal());
  }

  public void setGenerateTimestamp(Long generateTimestamp) {
    put(AuthTokenFiled.CREATE_TIMESTAMP, generateTimestamp);
  }

  public Long getExpireTimestamp() {
    return (Long) get(AuthTokenFiled.EXPIRE_TIMESTAMP.name());
  }

  public void setExpireTimestamp(Long expireTimestamp) {
    put(AuthTokenFiled.EXPIRE_TIMESTAMP.name(), expireTimestamp);
  }

  public int getClientType() {
    // The int cast unboxes, so this throws NullPointerException when CLIENT_TYPE is unset;
    // getLoginType and getDid2 behave the same way.
    return (int) get(AuthTokenFiled.CLIENT_TYPE.name());
  }

  public void setClientType(int clientType) {
    put(AuthTokenFiled.CLIENT_TYPE.name(), clientType);
  }

  public String getEchoStr() {
    return (String) get(AuthTokenFiled.ECHO_STR.name());
  }

  public void setEchoStr(String echoStr) {
    put(AuthTokenFiled.ECHO_STR.name(), echoStr);
  }

  public int getLoginType() {
    return (int) get(AuthTokenFiled.ACCOUNT_TYPE.name());
  }

  public void setLoginType(int loginType) {
    put(AuthTokenFiled.ACCOUNT_TYPE.name(), loginType);
  }

  public Long getAccountId() {
    return (Long) get(AuthTokenFiled.ACCOUNT_ID.name());
  }

  public void setAccountId(Long accountId) {
    put(AuthTokenFiled.ACCOUNT_ID.name(), accountId);
  }

  public Long getSubAccountId() {
    return (Long) get(AuthTokenFiled.SUB_ACCOUNT_ID.name());
  }

  public void setSubAccountId(Long accountId) {
    put(AuthTokenFiled.SUB_ACCOUNT_ID.name(), accountId);
  }

  public Long getUserProps() {
    return (Long) get(AuthTokenFiled.PROPERTIES.name());
  }

  public void setUserProps(Long userProps) {
    put(AuthTokenFiled.PROPERTIES.name(), userProps);
  }

  public String getDid() {
    return (String) get(AuthTokenFiled.DID.name());
  }

  public void setDid(String did) {
    put(AuthTokenFiled.DID.name(), did);
  }

  public long getDid2() {
    return (long) get(AuthTokenFiled.DEVICE_ID.name());
  }

  public void setDid2(Long did2) {
    put(AuthTokenFiled.DEVICE_ID.name(), did2);
  }


  /**
   * Lists entries in ordinal order as NAME=value, separated by line breaks or "|", for example
   * "SIGN=305419896|VERSION=20180808".
   */
  public String dump(boolean lineDump) {
    StringBuilder sb = new StringBuilder();

    fieldMap.forEach((k, v) -> {
      if (sb.length() != 0) {
        if (lineDump) {
          sb.append(System.lineSeparator());
        } else {
          sb.append("|");
        }
      }
      sb.append(AuthTokenFiled.valueOf(k.intValue()));
      sb.append("=");
      sb.append(v);
    });

    return sb.toString();
  }

  public Long getProductId() {
    return (Long) get(AuthTokenFiled.PRODUCT_ID.name());
  }

  public void setProductId(Long productId) {
    put(AuthTokenFiled.PRODUCT_ID.name(), productId);
  }

  public Long getRootNodeId() {
    return (Long) get(AuthTokenFiled.ROOT_NODE_ID.name());
  }

  public void setRootNodeId(Long nodeId) {
    put(AuthTokenFiled.ROOT_NODE_ID.name(), nodeId);
  }
}
