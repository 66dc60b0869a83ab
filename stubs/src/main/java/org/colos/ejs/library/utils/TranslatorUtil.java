// Stand-in for the simulation library's TranslatorUtil (see README): a type only, no translator here.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
