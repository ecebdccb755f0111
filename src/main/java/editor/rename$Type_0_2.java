/*
 * Tries alternatives on the current term in order and returns the first one that succeeds. Most
 * alternatives get a name by applying type$Name_0_0 to h. They build a list of constants around
 * the value of i and that name, ending with editor_2.constCons15, and run it through
 * execute$Update_0_1 on the input and then flush$Update$Cache_0_0. One alternative maps a
 * lifted571 closure over the input with map_1_0. The last applies $Model_1_0 with a lifted574
 * closure. Both of these closures get i and a reference to the name, and if the name lookup fails,
 * the frame names go to report_failure_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
public class rename$Type_0_2 extends Strategy 
{ 
  public static rename$Type_0_2 instance = new rename$Type_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term,IStrategoTerm h,IStrategoTerm i_0_0)
  {     ITermFactory termFactory = context.getFactory();
  // i is wrapped so that the lifted571 and lifted574 closures read it through their i_689 field.
  TermReference i = new TermReference(i_0_0);
  context.push("renameType_0_2");
IStrategoTerm tmp;
IStrategoTerm a_270=null;
do {
// y_269 holds the input as the term that execute$Update_0_1 updates. tmp is reset to a_271, which
// is also the input, once the name a_270 has been captured.
IStrategoTerm saved=term;IStrategoTerm y_269=null;IStrategoTerm a_271=null;y_269=term;a_271=term;if((tmp=type$Name_0_0.instance.invoke(context,h))!=null){a_270=tmp;tmp=a_271;
// The update list is built only when i holds a value. A null from building, updating or flushing
// makes this alternative fail, and the next alternative restores term from saved.
if(i.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const62,termFactory.makeListCons(i.value,termFactory.makeListCons(editor_2.const61,termFactory.makeListCons(a_270,(IStrategoList)editor_2.constCons15)))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,y_269,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
term=saved;IStrategoTerm saved329=term;IStrategoTerm y_268=null;IStrategoTerm z_268=null;IStrategoTerm a_269=null;y_268=term;a_269=term;if((tmp=type$Name_0_0.instance.invoke(context,h))!=null){z_268=tmp;tmp=a_269;
if(i.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const62,termFactory.makeListCons(i.value,termFactory.makeListCons(editor_2.const61,termFactory.makeListCons(z_268,(IStrategoList)editor_2.constCons15)))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,y_268,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
term=saved329;IStrategoTerm saved330=term;IStrategoTerm y_267=null;IStrategoTerm z_267=null;IStrategoTerm a_268=null;y_267=term;a_268=term;if((tmp=type$Name_0_0.instance.invoke(context,h))!=null){z_267=tmp;tmp=a_268;
if(i.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const62,termFactory.makeListCons(i.value,termFactory.makeListCons(editor_2.const61,termFactory.makeListCons(z_267,(IStrategoList)editor_2.constCons15)))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,y_267,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
term=saved330;IStrategoTerm saved331=term;IStrategoTerm y_266=null;IStrategoTerm z_266=null;IStrategoTerm a_267=null;y_266=term;a_267=term;if((tmp=type$Name_0_0.instance.invoke(context,h))!=null){z_266=tmp;tmp=a_267;
if(i.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const62,termFactory.makeListCons(i.value,termFactory.makeListCons(editor_2.const61,termFactory.makeListCons(z_266,(IStrategoList)editor_2.constCons15)))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,y_266,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
// b_266 keeps the input that map_1_0 will walk. a_266 is filled with the type name so that the
// lifted571 closure can read it through d_268.
term=saved331;IStrategoTerm saved332=term;TermReference a_266=new TermReference();IStrategoTerm b_266=null;b_266=term;IStrategoTerm saved334=term;
mapBranch: {
// The failure branch runs when type$Name_0_0 returns null or differs from a value already held in
// a_266. The input goes into a lifted570 closure and the frame names go to report_failure_1_0. A
// null from either call leaves mapBranch, and the next alternative is tried.
if((tmp=type$Name_0_0.instance.invoke(context,h))==null||(a_266.value!=null&&a_266.value!=tmp&&!a_266.value.match(tmp))){term=saved334;TermReference z_265 = new TermReference();

if(z_265.value==null) {

 z_265.value=term;

} else if(z_265.value!=term&&!z_265.value.match(term))break mapBranch;

lifted570 s570 = new lifted570();


s570.f_268=z_265;


// If the report returns non-null, control still reaches map_1_0 but with a_266 left unbound.
// Otherwise a_266 is bound to the name that was found.
if((tmp=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term,Term.NO_STRATEGIES,Term.NO_TERMS))==null||(tmp=report_failure_1_0.instance.invoke(context,tmp,s570))==null)break mapBranch;}else if(a_266.value==null)a_266.value=tmp;lifted571 s571 = new lifted571();


s571.d_268=a_266;


s571.i_689=i;


// map_1_0 succeeds only if the closure succeeds on every element of a list input.
if((tmp=map_1_0.instance.invoke(context,b_266,s571))!=null)break;}
term=saved332;IStrategoTerm saved333=term;IStrategoTerm y_265=null;IStrategoTerm z_264=null;IStrategoTerm a_265=null;y_265=term;a_265=term;if((tmp=type$Name_0_0.instance.invoke(context,h))!=null){z_264=tmp;tmp=a_265;
if(i.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const62,termFactory.makeListCons(i.value,termFactory.makeListCons(editor_2.const61,termFactory.makeListCons(z_264,(IStrategoList)editor_2.constCons15)))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,y_265,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
// In this final alternative, a failed name lookup whose report also fails pops the frame and
// returns null directly. There is nothing left to fall through to.
term=saved333;TermReference x_262 = new TermReference();


TermReference y_262 = new TermReference();


TermReference z_262 = new TermReference();


IStrategoTerm b_263=null;
b_263 = term;IStrategoTerm saved335=term;
if((tmp=type$Name_0_0.instance.invoke(context,h))==null||(x_262.value!=null&&x_262.value!=tmp&&!x_262.value.match(tmp))){term=saved335;TermReference w_263 = new TermReference();

if(w_263.value==null) {

 w_263.value=term;

} else if(w_263.value!=term&&!w_263.value.match(term)){context.popOnFailure();
return null;}

lifted573 s573 = new lifted573();


s573.d_267=w_263;


if((tmp=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term,Term.NO_STRATEGIES,Term.NO_TERMS))==null||(tmp=report_failure_1_0.instance.invoke(context,tmp,s573))==null){context.popOnFailure();
// x_262 carries the name to lifted574 as y_266. y_262 and z_262 are passed empty, as z_266 and
// a_267.
return null;}}else if(x_262.value==null)x_262.value=tmp;{lifted574 s574 = new lifted574();


s574.y_266=x_262;


s574.i_689=i;


s574.z_266=y_262;


s574.a_267=z_262;


// $Model_1_0 runs on b_263, the input saved before the name lookup.
if((tmp=$Model_1_0.instance.invoke(context,b_263,s574))!=null)break;}
context.popOnFailure();
return null;} while(false);

context.popOnSuccess();
return tmp;}}
