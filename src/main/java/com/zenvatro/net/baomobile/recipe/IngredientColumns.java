/*
 * Names the recipe_ingredients table and its columns, each in bare form and in a Qualified form
 * such as recipe_ingredients.amount for queries joining tables.
 */
package com.zenvatro.net.baomobile.recipe;

import android.provider.BaseColumns;

public class IngredientColumns {
    public static final String table = "recipe_ingredients",
            id = BaseColumns._ID,
            idQualified = table + "." + id,
            recipeId = "recipe_id",
            recipeIdQualified = table + "." + recipeId,
            amount = "amount",
            amountQualified = table + "." + amount,
            description = "description",
            descriptionQualified = table + "." + description;
}
