package J5;

/**
 * Binding (stand-in, the Baidu search SDK is not served): a Baidu search result item; b = the string a list keys it
 * by (NavigationActions 4; guess: its uid). No file of this build makes one.
 */
public class i_2 {
    public String b;
}
