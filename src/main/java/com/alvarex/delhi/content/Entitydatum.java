package com.alvarex.delhi.content;

/**
 * One element of a content asset's "entitydata" array. Same keys as the showcase element, so it
 * takes its fields from there.
 */
public class Entitydatum extends com.alvarex.delhi.home.news.showcase.Entitydatum {
}
