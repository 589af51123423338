/*
 * Names the recipe_instructions table and its columns, including num and photo. Each has a bare
 * name and a Qualified form, such as recipe_instructions.num, for joined queries.
 */
package com.zenvatro.net.baomobile.recipe;

import android.provider.BaseColumns;

public class InstructionColumns {
    public static final String table = "recipe_instructions",
            id = BaseColumns._ID,
            idQualified = table + "." + id,
            recipeId = "recipe_id",
            recipeIdQualified = table + "." + recipeId,
            num = "num",
            numQualified = table + "." + num,
            description = "description",
            descriptionQualified = table + "." + description,
            photo = "photo",
            photoQualified = table + "." + photo;
}
