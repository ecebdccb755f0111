/*
 * Builds one string from the current term and the arguments r_400, s_400 and t_400, and hands it
 * to the strategy e_401. The term must be a two-argument constructor application. Its constructor
 * name y_400 and first argument v_400 produce two strings, which are placed ahead of the results
 * of mapping lifted829 over r_400 and joined by make$Comma$Separated$Tuple_0_0. That tuple is then
 * concatenated with pieces built from t_400 and s_400. Any null result pops the frame and fails
 * the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class generate$Singular$Sql_1_4 extends Strategy 
{ 
  public static generate$Singular$Sql_1_4 instance = new generate$Singular$Sql_1_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy e_401, IStrategoTerm q_400, IStrategoTerm r_400, IStrategoTerm s_400, IStrategoTerm t_400)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("generateSingularSql_1_4");
    TermReference u_400 = new TermReference();
    IStrategoTerm v_400 = null;
    IStrategoTerm y_400 = null;
    IStrategoTerm z_400 = null;
    IStrategoTerm b_401 = null;
    IStrategoTerm f_401 = null;
    IStrategoTerm g_401 = null;
    IStrategoTerm h_401 = null;
    IStrategoTerm i_401 = null;
    // u_400 is fresh, so binding the whole input always succeeds; lifted829 reads it through a
    // shared reference.
    if (u_400.value == null)
      u_400.value = term;
    else if (u_400.value != term && !u_400.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    // y_400 is the constructor name and is used twice: inside DeclType and in the string built
    // from editor_2.const27.
    y_400 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); 
    IStrategoTerm arg1_0 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term}); 
    // the term must be a constructor application with exactly two arguments
    if(arg1_0.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    if(((IStrategoList)arg1_0).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    v_400 = ((IStrategoList)arg1_0).head();
    IStrategoTerm arg2_0 = ((IStrategoList)arg1_0).tail();
    if(arg2_0.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    if(((IStrategoList)arg2_0).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm arg3 = ((IStrategoList)arg2_0).tail();
    if(arg3.getTermType() != IStrategoTerm.LIST)
    {
      context.popOnFailure();
      return null;
    }
    if(!((IStrategoList)arg3).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    term = r_400;
    lifted829 lifted829 = new lifted829();
    lifted829.u_400 = u_400;
    // map_1_0 applies lifted829 to each element of r_400 and fails if any element fails. The
    // resulting list is kept in z_400 for the tuple below.
    term = map_1_0.instance.invoke(context, term, lifted829); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    z_400 = h_401 = term;
    // Pairs the first argument with DeclType applied to the constructor name; for C(a, b) this is
    // (a, DeclType("C")).
    term = termFactory.makeTuple(new IStrategoTerm[]{v_400, termFactory.makeAppl(editor_2._consDeclType_1, new IStrategoTerm[]{y_400})});
    term = value$To$String_0_0.instance.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    f_401 = term;
    i_401 = h_401;
    term = termFactory.makeListCons(editor_2.const27, termFactory.makeListCons(y_400, (IStrategoList)editor_2.constCons9));
    term = concat_strings_0_0.instance.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    g_401 = term;
    term = i_401;
    // Term.checkListTail returns null when z_400 is not a list, which fails the call instead of
    // building a list on it.
    IStrategoList _list_55 = Term.checkListTail(z_400);
    if(_list_55 == null)
    {
      context.popOnFailure();
      return null;
    }
    // If the mapping gave [c1, c2], the list is [f_401, g_401, editor_2.const0, c1, c2], so the
    // fixed entries always come before the mapped ones.
    term = termFactory.makeListCons(f_401, termFactory.makeListCons(g_401, termFactory.makeListCons(editor_2.const0, _list_55)));
    term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    b_401 = term;
    term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(t_400, (IStrategoList)editor_2.constNil0));
    term = concat_strings_0_0.instance.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The final string concatenates, in order: editor_2.const210, the t_400-based string,
    // editor_2.const53, s_400, editor_2.const209, the tuple and the tail list
    // editor_2.constCons13.
    term = termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(term, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(s_400, termFactory.makeListCons(editor_2.const209, termFactory.makeListCons(b_401, (IStrategoList)editor_2.constCons13))))));
    term = concat_strings_0_0.instance.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // The caller's strategy e_401 receives the assembled string, and its result or failure is
    // returned.
    term = e_401.invoke(context, term); 
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  } // public IStrategoTerm 
}
