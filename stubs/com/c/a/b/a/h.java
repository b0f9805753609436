// Stand-in: tasks processing order (shrunk QueueProcessingType), handed on to universal-image-loader by name.
package com.c.a.b.a;

public enum h { LIFO }
