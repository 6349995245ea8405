/* Stand-in of the ENOVIA LCA host: the base of a create logic, its hooks left to the type. */
package com.ds.lcajappbase.lcajappcmds.controller.logic.create;

import com.ds.lcajappbase.lcajappcmds.controller.logic.CmdLogicImpl;

public abstract class CreateLogicImpl extends CmdLogicImpl implements CreateLogicIF {
}
