package com.jalvonor.vod.api.cmdline;

import com.jalvonor.vod.api.common.encrypt.AESUtils;

public class AESEncryptTool {
    public void doCrypt( String fn, String key ){
    }

    /**
     * The generated key is printed to standard output as well as returned.
     */
    public String createKey(String content){
        String key = AESUtils.generateKey( content );
        System.out.println( "key = " + key );

        return key;
    }

    public String encrypt(String content, String key, String item){
        try {
            return AESUtils.encrypt(content, key);
        }catch( Exception e ){
            // Any failure is printed and returned as an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public static void main(String[] args) {

    }
}
