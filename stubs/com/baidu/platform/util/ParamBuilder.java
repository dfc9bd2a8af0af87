package com.baidu.platform.util;

/**
 * Stand-in for the Baidu search SDK's query parameter builder (SDK not served), as the app's ResultHolder
 * implements it: a type only; the builder's putParam is its own.
 */
public interface ParamBuilder {
}
