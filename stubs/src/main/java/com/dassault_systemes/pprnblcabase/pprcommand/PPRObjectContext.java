/* Stand-in of the ENOVIA LCA host: the object context of a rule's evaluation. */
package com.dassault_systemes.pprnblcabase.pprcommand;

public class PPRObjectContext {
}
