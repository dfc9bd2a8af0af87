package com.iq.zujimap.bean

/**
 * Login and refresh answer: the access token (a JWT whose "sub" is the user id) and the token
 * that renews it.
 */
data class AuthBean(
    val accessToken: String,
    val refreshToken: String,
)
