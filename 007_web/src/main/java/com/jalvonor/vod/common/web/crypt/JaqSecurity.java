package com.jalvonor.vod.common.web.crypt;

import com.google.common.base.Strings;
import com.taobao.wsg.signcheck.CheckWithConfig;
import com.taobao.wsgsvr.SignCheckWithCfg;

import java.security.Signature;

/**
 * 加解密工具类
 */
public class JaqSecurity {
  // taobao 组件调用对象
  private static CheckWithConfig checkWithConfig = null;
  private static SignCheckWithCfg signCheckWithCfg = null;
  private static JaqSignWithCfg jaqSignWithCfg = null;

  private static Signature signature = null;
  // 加解密组件的配置文件
  private static String m_cfgPath;

  /**
   * 初始化加解密模块
   *
   * @param cfgPath : 加解密模块配置文件
   */
  public static synchronized void init(String cfgPath) {
    if (checkWithConfig == null && signCheckWithCfg == null) {
      try {
        checkWithConfig = new CheckWithConfig(cfgPath);
        signCheckWithCfg = new SignCheckWithCfg(cfgPath);
        jaqSignWithCfg = new JaqSignWithCfg(cfgPath);
        m_cfgPath = cfgPath;
      } catch (Exception e) {
        checkWithConfig = null;
        signCheckWithCfg = null;
        throw new IllegalStateException("Init failed by cfg " + cfgPath, e);
      }
    } else {
      throw new IllegalStateException("Has init by cfg " + m_cfgPath);
    }
  }

  /**
   * 加密函数，针对byte类型的原始数据，进行加密操作。
   *
   * @param input 外部数据输入，byte类型
   * @param key   加密密钥
   * @return byte[] 加密过的数据，失败时返回null
   */
  public static byte[] encrypt(final byte[] input, final String key) {
    byte[] crypted = null;
    try {
      crypted = checkWithConfig.encrypt(input, key);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return crypted;
  }

  /**
   * 加密函数，针对String类型的原始数据，进行加密操作。
   *
   * @param input 外部数据输入，String类型
   * @param key   加密密钥
   * @return String 加密过的字符串，输入为空或失败时返回空串
   */
  public static String encrypt(final String input, final String key) {
    try {
      if (Strings.isNullOrEmpty(input)) {
        return "";
      }
      return checkWithConfig.encrypt(input, key);
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * 签名
   *
   * @param input 外部数据输入，String类型
   * @param key   签名密钥
   * @return sign，失败时返回null
   */
  public static String sign(final String input, final String key) {
    try {
      return jaqSignWithCfg.sign(input, key);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
  /**
   * 解密函数，进行密文解密过程。
   *
   * @param input 外部传入需要解密的byte数组
   * @param key   解密密钥
   * @return byte[] 解密过的数据，失败时返回null
   */
  public static byte[] decrypt(final byte[] input, final String key) {
    try {
      return checkWithConfig.decrypt(input, key);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 验签
   *
   * @param input   原始数据（必须跟签名时候的data一致）
   * @param key     验签密钥（必须跟签名密钥一致）
   * @param checksign 签过名字符串
   * @return true标示验签成功，false标示验签失败
   */
  public static boolean checkSign(final String input, final String key, final String checksign) {
    try {
      return signCheckWithCfg.doSignCheck(input, key, checksign);
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }
}
