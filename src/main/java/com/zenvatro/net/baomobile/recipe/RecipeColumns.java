/*
 * Names the recipes table and its columns, bare and table-qualified, such as recipes._id and
 * recipes.prep_time, for queries where tables share column names.
 */
package com.zenvatro.net.baomobile.recipe;

import android.provider.BaseColumns;

public class RecipeColumns {
    public static final String table = "recipes",
        id = BaseColumns._ID,
        idQualified = table + "." + id,
        title = "title",
        titleQualified = table + "." + title,
        photo = "photo",
        photoQualified = table + "." + photo,
        prepTime = "prep_time",
        prepTimeQualified = table + "." + prepTime,
        description = "description",
        descriptionQualified = table + "." + description;
}
