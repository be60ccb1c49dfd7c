package com.jalvonor.vod.common.database.tool;

public class SqlTools
{
    public static String addStrQuote(String v)
    {
        // Null stays null instead of becoming the quoted text 'null'.
        if (v == null)
        {
            return null;
        }
        // Backslashes and quotes are escaped, so the text stays one MySQL string literal.
        return "'" + v.replace("\\", "\\\\").replace("'", "''") + "'";
    }
    
    public static String long2str(long v)
    {
        return "" + v;
    }
}
