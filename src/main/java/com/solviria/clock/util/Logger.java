/*
 * Offers a log call whose body is empty, so calls print nothing.
 */
package com.solviria.clock.util;

public class Logger
{

    public Logger()
    {
    }

    public static void log(String s, String s1)
    {
    }
}
