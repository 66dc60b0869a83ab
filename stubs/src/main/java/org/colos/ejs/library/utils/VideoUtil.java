// Stand-in for the simulation library's VideoUtil (see README): a type only, no video recording here.
package org.colos.ejs.library.utils;

public class VideoUtil { }
