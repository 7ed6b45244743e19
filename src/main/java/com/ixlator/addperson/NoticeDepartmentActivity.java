package com.ixlator.addperson;

import com.ixlator.frimframe.frimrole.FrimRoleActivity;

/**
 * Role picker for a pushed notice: the same contract as FrimRoleActivity (extra "depart_id",
 * result 100 with "firm_roleid").
 */
public class NoticeDepartmentActivity extends FrimRoleActivity {
}
