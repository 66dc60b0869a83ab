// Stand-in for the simulation library's ExternalApp (see README): a type only, no external application here.
package org.colos.ejs.library.external;

public interface ExternalApp { }
