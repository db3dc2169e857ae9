/*
 * Declares only an empty nested record with no components.
 */
package com.github.syraren.kaleidoscopecookery.item;

public class RecipeItem {
    public record RecipeRecord() {
    }
}
