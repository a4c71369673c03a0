package com.rennevo.expert.form.other.model.location.country;

/**
 * One entry of the country list. The list is declared in Country but never read, so no field is.
 */
public class CountryModel {
}
