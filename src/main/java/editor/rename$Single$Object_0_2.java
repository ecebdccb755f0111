/*
 * Expects a pair whose first element has constructor q with exactly two arguments and whose second
 * element is a hashtable. It stores into that hashtable, keyed by the first argument, a new term
 * built with constructor r from the same two arguments. When the input does not match, it collects
 * the stack frame names and passes them to report_failure_1_0 with a LogAndExit closure that
 * carries the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

@SuppressWarnings("all")
public class rename$Single$Object_0_2 extends Strategy 
{ 
  public static rename$Single$Object_0_2 instance = new rename$Single$Object_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term,IStrategoTerm q,IStrategoTerm r)
  {     ITermFactory termFactory = context.getFactory();
  context.push("renameSingleObject_0_2");
IStrategoTerm tmp;
IStrategoTerm s_287=null;
IStrategoTerm t_287=null;
IStrategoTerm u_287=null;
IStrategoTerm v_287=null;
IStrategoTerm c_535=null;
do {
v_287 = term;IStrategoTerm saved1692=term;
matched: {
// expects a pair of a two-argument q-term and a hashtable
if(term.getTermType()==IStrategoTerm.TUPLE&&term.getSubtermCount()==2){IStrategoTerm arg1668=term.getSubterm(0);
// SSL_get_constructor and SSL_get_arguments take the first element apart generically. q must equal
// its constructor either by reference or by match.
IStrategoTerm cons56=context.invokePrimitive("SSL_get_constructor",term,Term.NO_STRATEGIES,new IStrategoTerm[]{arg1668});
if(cons56==q||q.match(cons56)){IStrategoTerm args56=context.invokePrimitive("SSL_get_arguments",term,Term.NO_STRATEGIES,new IStrategoTerm[]{arg1668});
// The argument list must have exactly two elements, with an empty tail after the second. A term
// with one or three arguments goes to the failure branch.
if(args56.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)args56).isEmpty()){t_287=((IStrategoList)args56).head();IStrategoTerm arg1669=((IStrategoList)args56).tail();
if(arg1669.getTermType()==IStrategoTerm.LIST&&!((IStrategoList)arg1669).isEmpty()){u_287=((IStrategoList)arg1669).head();IStrategoTerm arg1670=((IStrategoList)arg1669).tail();
if(arg1670.getTermType()==IStrategoTerm.LIST&&((IStrategoList)arg1670).isEmpty()){s_287=term.getSubterm(1);break matched;}
}
}
}
}
term=saved1692;TermReference current = new TermReference();

if(current.value==null) {

 current.value=term;

} else if(current.value!=term&&!current.value.match(term)){context.popOnFailure();
return null;}

if((tmp=context.invokePrimitive("SSL_stacktrace_get_all_frame_names",term,Term.NO_STRATEGIES,Term.NO_TERMS))==null){context.popOnFailure();
return null;}
LogAndExit s1075 = new LogAndExit();


s1075.detail=current;


// If report_failure_1_0 returns non-null, execution continues below. s_287 stays null in that
// case, so the strategy still fails.
if((tmp=report_failure_1_0.instance.invoke(context,tmp,s1075))==null){context.popOnFailure();
return null;}
}
term=v_287;
if(s_287!=null){term=s_287;c_535=s_287;
// SSL_mkterm builds a term with constructor r and the two captured arguments, in their original
// order.
if(t_287!=null&&u_287!=null){IStrategoTerm mkterm67=context.invokePrimitive("SSL_mkterm",term,Term.NO_STRATEGIES,new IStrategoTerm[]{r,termFactory.makeListCons(t_287,termFactory.makeListCons(u_287,(IStrategoList)editor_2.constNil0))});
// On success, the strategy's result is whatever hashtable_put_0_2 returns for the table term
// c_535.
if(mkterm67!=null){if((tmp=hashtable_put_0_2.instance.invoke(context,c_535,t_287,mkterm67))!=null)break;}
}
}

context.popOnFailure();
return null;} while(false);

context.popOnSuccess();
return tmp;}}
