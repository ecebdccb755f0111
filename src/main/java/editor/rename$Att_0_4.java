/*
 * Tries a fixed series of alternatives on the current term and returns the first one that
 * succeeds. Most alternatives need is$Model$Database_0_0 to accept the term and need
 * get$Sub$Type$Query_0_1 to give a query for t and u. They then build a list of constants
 * interleaved with the values of s and r and that query, ending with editor_2.constCons13. That
 * list goes through execute$Update_0_1 and then flush$Update$Cache_0_0. Two other alternatives
 * pass a list input, or a Model application, to on$Type_1_2 with a lifted613 closure that holds r
 * and s.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_list_0_0;

@SuppressWarnings("all")
public class rename$Att_0_4 extends Strategy 
{ 
  public static rename$Att_0_4 instance = new rename$Att_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term,IStrategoTerm r_0_0,IStrategoTerm s_0_0,IStrategoTerm t,IStrategoTerm u)
  {     ITermFactory termFactory = context.getFactory();
  // r and s are wrapped so that the lifted613 closures share these bindings through their r_689
  // and s_689 fields.
  TermReference r = new TermReference(r_0_0);
  TermReference s = new TermReference(s_0_0);
  context.push("renameAtt_0_4");
IStrategoTerm tmp;
do {
// saved keeps the input so that the next alternative can restore term after a partial match. p_278
// keeps the term accepted by is$Model$Database_0_0, and execute$Update_0_1 later runs against it.
IStrategoTerm saved=term;IStrategoTerm p_278=null;IStrategoTerm r_278=null;IStrategoTerm s_278=null;if((tmp=is$Model$Database_0_0.instance.invoke(context,term))!=null){p_278=tmp;s_278=tmp;if((tmp=get$Sub$Type$Query_0_1.instance.invoke(context,t,u))!=null){r_278=tmp;tmp=s_278;
// The list is built only when both s and r hold a value; if either is null, this alternative fails
// without running the update. Success needs both the update and the cache flush to return
// non-null, and the flush result becomes the strategy's result.
if(s.value!=null){ if(r.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const67,termFactory.makeListCons(s.value,termFactory.makeListCons(editor_2.const66,termFactory.makeListCons(r.value,termFactory.makeListCons(editor_2.const51,termFactory.makeListCons(editor_2.const50,termFactory.makeListCons(r_278,(IStrategoList)editor_2.constCons13))))))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,p_278,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
}
}
term=saved;IStrategoTerm saved358=term;IStrategoTerm p_277=null;IStrategoTerm r_277=null;IStrategoTerm s_277=null;if((tmp=is$Model$Database_0_0.instance.invoke(context,term))!=null){p_277=tmp;s_277=tmp;if((tmp=get$Sub$Type$Query_0_1.instance.invoke(context,t,u))!=null){r_277=tmp;tmp=s_277;
if(s.value!=null){ if(r.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const67,termFactory.makeListCons(s.value,termFactory.makeListCons(editor_2.const66,termFactory.makeListCons(r.value,termFactory.makeListCons(editor_2.const51,termFactory.makeListCons(editor_2.const50,termFactory.makeListCons(r_277,(IStrategoList)editor_2.constCons13))))))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,p_277,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
}
}
term=saved358;IStrategoTerm saved359=term;IStrategoTerm p_276=null;IStrategoTerm r_276=null;IStrategoTerm s_276=null;if((tmp=is$Model$Database_0_0.instance.invoke(context,term))!=null){p_276=tmp;s_276=tmp;if((tmp=get$Sub$Type$Query_0_1.instance.invoke(context,t,u))!=null){r_276=tmp;tmp=s_276;
if(s.value!=null){ if(r.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const67,termFactory.makeListCons(s.value,termFactory.makeListCons(editor_2.const66,termFactory.makeListCons(r.value,termFactory.makeListCons(editor_2.const51,termFactory.makeListCons(editor_2.const50,termFactory.makeListCons(r_276,(IStrategoList)editor_2.constCons13))))))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,p_276,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
}
}
term=saved359;IStrategoTerm saved360=term;IStrategoTerm p_275=null;IStrategoTerm r_275=null;IStrategoTerm s_275=null;if((tmp=is$Model$Database_0_0.instance.invoke(context,term))!=null){p_275=tmp;s_275=tmp;if((tmp=get$Sub$Type$Query_0_1.instance.invoke(context,t,u))!=null){r_275=tmp;tmp=s_275;
if(s.value!=null){ if(r.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const67,termFactory.makeListCons(s.value,termFactory.makeListCons(editor_2.const66,termFactory.makeListCons(r.value,termFactory.makeListCons(editor_2.const51,termFactory.makeListCons(editor_2.const50,termFactory.makeListCons(r_275,(IStrategoList)editor_2.constCons13))))))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,p_275,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
}
}
// This alternative accepts only a list input. on$Type_1_2 is applied to the term that is_list_0_0
// returns, together with t, u and a closure holding r and s.
term=saved360;IStrategoTerm saved362=term;if((tmp=is_list_0_0.instance.invoke(context,term))!=null){lifted613 s613 = new lifted613();

s613.r_689=r;

s613.s_689=s;

if((tmp=on$Type_1_2.instance.invoke(context,tmp,s613,t,u))!=null)break;}
term=saved362;IStrategoTerm saved363=term;IStrategoTerm p_273=null;IStrategoTerm r_273=null;IStrategoTerm s_273=null;if((tmp=is$Model$Database_0_0.instance.invoke(context,term))!=null){p_273=tmp;s_273=tmp;if((tmp=get$Sub$Type$Query_0_1.instance.invoke(context,t,u))!=null){r_273=tmp;tmp=s_273;
if(s.value!=null){ if(r.value!=null){{if((tmp=termFactory.makeListCons(editor_2.const67,termFactory.makeListCons(s.value,termFactory.makeListCons(editor_2.const66,termFactory.makeListCons(r.value,termFactory.makeListCons(editor_2.const51,termFactory.makeListCons(editor_2.const50,termFactory.makeListCons(r_273,(IStrategoList)editor_2.constCons13))))))))!=null){if((tmp=execute$Update_0_1.instance.invoke(context,p_273,tmp))!=null){if((tmp=flush$Update$Cache_0_0.instance.invoke(context,tmp))!=null){break;}
}
}
}
}
}
}
}
// The last alternative checks the constructor by identity against editor_2._consModel_1 instead of
// calling a predicate strategy. It then applies on$Type_1_2 the same way as the list case.
term=saved363;if(term.getTermType()==IStrategoTerm.APPL&&editor_2._consModel_1==((IStrategoAppl)term).getConstructor()){lifted613 s614 = new lifted613();

s614.r_689=r;

s614.s_689=s;

if((tmp=on$Type_1_2.instance.invoke(context,term,s614,t,u))!=null)break;}

// Reached only when every alternative fails; null tells the caller that the strategy failed.
context.popOnFailure();
return null;} while(false);

context.popOnSuccess();
return tmp;}}
