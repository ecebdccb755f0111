/*
 * Builds one string from the current term and an Att(Name(n), v) attribute in y_401, then hands it
 * to the strategy m_402. The current term must be a two-argument constructor application. Its
 * constructor goes into e_402 and its first argument into d_402, and lifted833 reads both,
 * together with y_401, as it is mapped over the deduplicated output of atts$To$String_0_2. An
 * empty mapped list returns editor_2.const4 directly; otherwise the elements are joined around the
 * table name from get$Table$Name_0_1. A shape mismatch goes through report_failure_1_0, and any
 * null result fails the call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy m_402, IStrategoTerm x_401, IStrategoTerm ref_y_401, IStrategoTerm z_401)
  {
    final ITermFactory termFactory = context.getFactory();
    // The caller's term is wrapped in a TermReference so that lifted833 reads the same binding by
    // reference.
    TermReference y_401 = new TermReference(ref_y_401);
    // Pushes a stack-trace frame. Each successful return pops it with popOnSuccess, and the single
    // failure exit after maybe17 pops it with popOnFailure.
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm a_402 = null;
    IStrategoTerm b_402 = null;
    IStrategoTerm c_402 = null;
    TermReference d_402 = new TermReference();
    TermReference e_402 = new TermReference();
    IStrategoTerm f_402 = null;
    IStrategoTerm h_402 = null;
    IStrategoTerm j_402 = null;
    
    f_402 = term;
    IStrategoTerm tmp_1_0 = term;
    a_402 = term;
    // The constructor is fetched before the shape check. Because e_402 starts unbound, the bind at
    // the top of maybe0 always succeeds, and only the argument-count checks can fail.
    IStrategoTerm arg1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    maybe17:
    {
      maybe3:
      {
        // the term must be a constructor application with exactly two arguments
        maybe0:
        {
          if (e_402.value == null)
            e_402.value = arg1;
          else if (e_402.value != arg1 && !e_402.value.match(arg1)) { break maybe0; }
          IStrategoTerm arg1_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          if(arg1_1.getTermType() != IStrategoTerm.LIST)
            break maybe0;
          if(((IStrategoList)arg1_1).isEmpty())
            break maybe0;
          if (d_402.value == null)
            d_402.value = ((IStrategoList)arg1_1).head();
          else if (d_402.value != ((IStrategoList)arg1_1).head() && !d_402.value.match(((IStrategoList)arg1_1).head())) { break maybe0; }
          IStrategoTerm arg2 = ((IStrategoList)arg1_1).tail();
          if(arg2.getTermType() != IStrategoTerm.LIST)
            break maybe0;
          if(((IStrategoList)arg2).isEmpty())
            break maybe0;
          IStrategoTerm arg3 = ((IStrategoList)arg2).tail();
          if(arg3.getTermType() != IStrategoTerm.LIST)
            break maybe0;
          if(!((IStrategoList)arg3).isEmpty())
            break maybe0;
          break maybe3;
        } // maybe0:
        term = tmp_1_0;
        // A fresh reference records the offending term for the report message. Since it starts
        // empty, this bind cannot fail.
        TermReference g_402 = new TermReference();
        if (g_402.value == null)
          g_402.value = term;
        else if (g_402.value != term && !g_402.value.match(term)) break maybe17;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break maybe17;
        LogCriticalAndExitFifth report831 = new LogCriticalAndExitFifth();
        report831.message = g_402;
        term = report_failure_1_0.instance.invoke(context, term, report831); 
        if(term == null)
          break maybe17;
      } // maybe3:
      term = f_402;
      h_402 = f_402;
      tmp_1_0 = term;
      // the attribute must have the form Att(Name(_), _)
      maybe6:
      {
        if (y_401.value != null)
        {
          term = y_401.value;
          if(term.getTermType() == IStrategoTerm.APPL)
          {
            if(editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
            {
              IStrategoTerm arg1_1 = term.getSubterm(0);
              if(arg1_1.getTermType() == IStrategoTerm.APPL)
              {
                if(editor_2._consName_1 == ((IStrategoAppl)arg1_1).getConstructor())
                {
                  // b_402 gets the content of Name and c_402 the second argument of Att; both feed
                  // atts$To$String_0_2 below.
                  b_402 = arg1_1.getSubterm(0);
                  c_402 = term.getSubterm(1);
                  break maybe6;
                }
              }
            }
          }
        }
        term = tmp_1_0;
        TermReference i_402 = new TermReference();
        if (i_402.value == null)
          i_402.value = term;
        else if (i_402.value != term && !i_402.value.match(term)) break maybe17;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break maybe17;
        LogCriticalAndExitSixth report832 = new LogCriticalAndExitSixth();
        report832.message = i_402;
        term = report_failure_1_0.instance.invoke(context, term, report832); 
        if(term == null)
          break maybe17;
      } // maybe6:
      term = h_402;
      if(a_402 == null)
        break maybe17;
      // The original input term a_402 is converted, not the current term, together with the
      // attribute's name and value.
      term = atts$To$String_0_2.instance.invoke(context, a_402, b_402, c_402);
      if(term == null)
        break maybe17;
      // make_set_0_0 drops duplicates, so [p, q, p] yields a list holding p and q once each, and
      // each distinct element is mapped once.
      term = make_set_0_0.instance.invoke(context, term);
      if(term == null)
        break maybe17;
      j_402 = term;
      // reset$Index_0_0 matters only for its effect and its success. Its result is discarded and
      // j_402 is restored, so lifted833 maps the deduplicated list itself.
      term = reset$Index_0_0.instance.invoke(context, term);
      if(term == null)
        break maybe17;
      term = j_402;
      lifted833 lifted833 = new lifted833();
      lifted833.d_402 = d_402;
      lifted833.e_402 = e_402;
      lifted833.y_401 = y_401;
      term = map_1_0.instance.invoke(context, term, lifted833); 
      if(term == null)
        break maybe17;
      IStrategoTerm tmp_2_0 = term;
      IStrategoTerm l_402 = null;
      l_402 = term;
      // With nothing mapped, the fixed term editor_2.const4 is returned without building a string
      // or calling m_402.
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = l_402;
        term = editor_2.const4;
        context.popOnSuccess();
        return term;
      }
      term = tmp_2_0;
      IStrategoTerm e_403 = null;
      IStrategoTerm f_403 = null;
      IStrategoTerm h_403 = null;
      e_403 = term;
      // separate_by_0_1 puts editor_2.const24 between neighbours, so [a, b, c] becomes [a, s, b,
      // s, c], where s is that constant.
      term = separate_by_0_1.instance.invoke(context, e_403, editor_2.const24);
      if(term == null)
        break maybe17;
      h_403 = term;
      if (y_401.value == null)
        break maybe17;
      // The table name is derived from the attribute term and from the constructor bound in e_402.
      term = get$Table$Name_0_1.instance.invoke(context, y_401.value, e_402.value);
      if(term == null)
        break maybe17;
      f_403 = term;
      term = h_403;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        break maybe17;
      // The result concatenates, in order: editor_2.const210, the table name, editor_2.const53,
      // editor_2.const213, the joined elements and the tail list editor_2.constCons30.
      term = termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(f_403, termFactory.makeListCons(editor_2.const53, termFactory.makeListCons(editor_2.const213, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons30)))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        break maybe17;
      // The caller-supplied strategy m_402 receives the assembled string, and its result or
      // failure becomes this call's result.
      term = m_402.invoke(context, term);
      if(term == null)
        break maybe17;
      context.popOnSuccess();
      return term;
    } // maybe17:
    context.popOnFailure();
    return null;
  } // public IStrategoTerm 
}
