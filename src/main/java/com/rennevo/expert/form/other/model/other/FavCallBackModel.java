package com.rennevo.expert.form.other.model.other;

/**
 * Gson response of the favorite-save call. The call is declared but never made, so no field is
 * read.
 */
public class FavCallBackModel {
}
