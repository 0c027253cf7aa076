package com.brilabex.navi.utils

private val languageToIsoMap = mapOf(
    "ar" to "ara",
    "bg" to "bul",
    "hr" to "scr",
    "cs" to "cze",
    "da" to "dan",
    "nl" to "dut",
    "en" to "eng",
    "fr" to "fre",
    "fi" to "fin",
    "de" to "ger",
    "el" to "gre",
    "hu" to "hun",
    "id" to "idn",
    "it" to "ita",
    "ml" to "may",
    "no" to "nor",
    "pl" to "pol",
    "pt" to "bra",
    "pt" to "por",
    "ru" to "rus",
    "sk" to "slo",
    "sl" to "slv",
    "es" to "spa",
    "sv" to "swe",
    "th" to "tha",
    "tr" to "tur")


/**
 * Any language not in the map falls back to "eng".
 */
fun languageToPSLanguageISO(language: String) = languageToIsoMap[language] ?: "eng"
