/*
 * Command-line front end that passes text, or a file's whole UTF-8 contents, to AESUtils for key
 * creation or encryption and prints the result. main picks the action from the first argument and
 * the argument count, and prints usage for anything else. doCrypt reads the file and then goes
 * through encrypt.
 */
package com.jalvonor.vod.api.cmdline;

import com.jalvonor.vod.api.common.encrypt.AESUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class AESEncryptTool {
    public void doCrypt( String fn, String key ) throws IOException {
        // The whole file is read into memory and decoded as UTF-8 before encryption.
        String content = new String( Files.readAllBytes( Paths.get( fn ) ), StandardCharsets.UTF_8 );
        System.out.println( "encrypted = " + encrypt( content, key, fn ) );
    }

    public String createKey(String content){
        String key = AESUtils.generateKey( content );
        System.out.println( "key = " + key );

        return key;
    }

    /**
     * Any exception from AESUtils is printed and turned into an empty string, so callers and the
     * printed "encrypted =" line get "" instead of an error.
     */
    public String encrypt(String content, String key, String item){
        try {
            return AESUtils.encrypt(content, key);
        }catch( Exception e ){
            e.printStackTrace();
            return "";
        }
    }

    public static void main(String[] args) throws IOException {
        AESEncryptTool tool = new AESEncryptTool();
        if (args.length == 2 && "createKey".equals(args[0])) {
            tool.createKey(args[1]);
        } else if (args.length == 3 && "encrypt".equals(args[0])) {
            System.out.println("encrypted = " + tool.encrypt(args[1], args[2], null));
        } else if (args.length == 3 && "doCrypt".equals(args[0])) {
            tool.doCrypt(args[1], args[2]);
        } else {
            System.out.println("usage: AESEncryptTool createKey <seed> | encrypt <text> <key> | doCrypt <file> <key>");
        }
    }
}
