// Stand-in for Facebook SDK 3 com.facebook.HttpMethod.
package com.facebook;

/**
 * Has no DELETE, unlike the Facebook SDK's HttpMethod, which has GET, POST and DELETE.
 */
public enum HttpMethod { GET, POST }
