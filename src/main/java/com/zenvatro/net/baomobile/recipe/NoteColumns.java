/*
 * Names the recipe_notes table and its columns, bare and table-qualified, such as
 * recipe_notes.text, for queries joining tables.
 */
package com.zenvatro.net.baomobile.recipe;

import android.provider.BaseColumns;

public class NoteColumns {
    public static final String table = "recipe_notes",
            id = BaseColumns._ID,
            idQualified = table + "." + id,
            recipeId = "recipe_id",
            recipeIdQualified = table + "." + recipeId,
            text = "text",
            textQualified = table + "." + text;
}
