/*
 * Declares an empty class with no fields or methods.
 */
package com.github.syraren.kaleidoscopecookery.item.quality;

public class Quality {
}
