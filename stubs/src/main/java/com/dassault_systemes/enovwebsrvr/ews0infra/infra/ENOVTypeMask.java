/* Stand-in of the ENOVIA LCA host: the masks of what is read of an object. */
package com.dassault_systemes.enovwebsrvr.ews0infra.infra;

public class ENOVTypeMask {
  public static final int READ_MASK = 1;
}
