/*
 * Carries one login result: account ids, profile fields, gender as a number, and tokens with their
 * expiration as text.
 */
package com.dalnonia.base.data

data class JsWxLoginData(
    val unionid: String,
    val openid: String,
    val profile_image_url: String,
    val name: String,
    val gender: Int,
    val screen_name: String,
    val accessToken: String,
    val refreshToken: String,
    val expiration: String
)
