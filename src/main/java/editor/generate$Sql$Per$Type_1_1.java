/*
 * Takes a pair (type, x) and reads the type's name, its table name and its attributes. It splits
 * the attributes into two filtered lists and runs on$Type_2_2 on x with a
 * GenerateSingularOrPluralSql instance that carries these results. Type(Name(n), None(), atts)
 * uses n as the table name, and Type(Name(n), Name(t), atts) uses t. Any other shape, and any
 * failure while building the column tuple, goes to report_failure_1_0. Values live in
 * TermReference objects, so the lifted strategy reads the same bindings; any null result fails the
 * call.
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
import org.strategoxt.lang._Fail;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class generate$Sql$Per$Type_1_1 extends Strategy 
{ 
  public static generate$Sql$Per$Type_1_1 instance = new generate$Sql$Per$Type_1_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy q_395, IStrategoTerm w_394)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("generateSqlPerType_1_1");
    IStrategoTerm x_394 = null;
    TermReference y_394 = new TermReference();
    IStrategoTerm z_394 = null;
    TermReference b_395 = new TermReference();
    TermReference c_395 = new TermReference();
    TermReference d_395 = new TermReference();
    TermReference e_395 = new TermReference();
    TermReference f_395 = new TermReference();
    IStrategoTerm g_395 = null;
    IStrategoTerm h_395 = null;
    IStrategoTerm j_395 = null;
    IStrategoTerm l_395 = null;
    maybe15:
    {
      // The input must be a 2-tuple. The first element is the type term g_395, and the second is
      // bound in d_395 and later becomes the current term for on$Type_2_2.
      if(term.getTermType() != IStrategoTerm.TUPLE)
        break maybe15;
      if(term.getSubtermCount() != 2)
        break maybe15;
      g_395 = term.getSubterm(0);
      if (d_395.value == null)
        d_395.value = term.getSubterm(1);
      else if (d_395.value != term.getSubterm(1) && !d_395.value.match(term.getSubterm(1))) break maybe15;
      term = g_395;
      h_395 = g_395;
      IStrategoTerm tmp_1_0 = term;
      IStrategoTerm tmp_1_1 = term;
      maybe3:
      {
        // Type(Name(_), None(), _): the type name is also used as table name
        maybe0:
        {
          if(term != g_395 && !g_395.match(term))
            break maybe0;
          if(term.getTermType() != IStrategoTerm.APPL)
            break maybe0;
          if(editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())
            break maybe0;
          IStrategoTerm arg1 = term.getSubterm(0);
          if(arg1.getTermType() != IStrategoTerm.APPL)
            break maybe0;
          if(editor_2._consName_1 != ((IStrategoAppl)arg1).getConstructor())
            break maybe0;
          // If this alternative fails after binding y_394, for example when the second argument is
          // Name(t) rather than None(), y_394 stays bound. The next alternative then matches it
          // against the same subterm, which succeeds.
          if (y_394.value == null)
            y_394.value = arg1.getSubterm(0);
          else if (y_394.value != arg1.getSubterm(0) && !y_394.value.match(arg1.getSubterm(0))) { break maybe0; }
          arg1 = term.getSubterm(1);
          if(arg1.getTermType() != IStrategoTerm.APPL)
            break maybe0;
          if(editor_2._consNone_0 != ((IStrategoAppl)arg1).getConstructor())
            break maybe0;
          x_394 = term.getSubterm(2);
          if (y_394.value == null)
            break maybe0;
          term = y_394.value;
          // f_395 is bound only after every check has passed, so a failed first alternative leaves
          // it empty for the second. Here it takes the type name itself.
          if (f_395.value == null)
            f_395.value = term;
          else if (f_395.value != term && !f_395.value.match(term)) break maybe0; 
          break maybe3;
        } // maybe0:
        term = tmp_1_1;
        // Type(Name(_), Name(_), _): an explicit table name is given
        maybe8:
        {
          if(term != g_395 && !g_395.match(term))
            break maybe8;
          if(term.getTermType() != IStrategoTerm.APPL)
            break maybe8;
          if(editor_2._consType_3 != ((IStrategoAppl)term).getConstructor())
            break maybe8;
          IStrategoTerm arg1 = term.getSubterm(0);
          if(arg1.getTermType() != IStrategoTerm.APPL)
            break maybe8;
          if(editor_2._consName_1 != ((IStrategoAppl)arg1).getConstructor())
            break maybe8;
          if (y_394.value == null)
            y_394.value = arg1.getSubterm(0);
          else if (y_394.value != arg1.getSubterm(0) && !y_394.value.match(arg1.getSubterm(0))) { break maybe8; }
          arg1 = term.getSubterm(1);
          if(arg1.getTermType() != IStrategoTerm.APPL)
            break maybe8;
          if(editor_2._consName_1 != ((IStrategoAppl)arg1).getConstructor())
            break maybe8;
          // Here f_395 takes t from the second Name, so for Type(Name("A"), Name("B"), atts) the
          // table name is "B" while y_394 is "A".
          if (f_395.value == null)
            f_395.value = arg1.getSubterm(0);
          else if (f_395.value != arg1.getSubterm(0) && !f_395.value.match(arg1.getSubterm(0))) { break maybe8; }
          x_394 = term.getSubterm(2);
          break maybe3;
        } // maybe8:
        term = tmp_1_0;
        // Neither shape matched. The type term is captured for the message and passed to
        // report_failure_1_0, and processing continues only if that call returns a term.
        TermReference i_395 = new TermReference();
        if (i_395.value == null)
          i_395.value = term;
        else if (i_395.value != term && !i_395.value.match(term)) break maybe15;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break maybe15;
        LogCriticalAndExitFifth lifted819 = new LogCriticalAndExitFifth();
        lifted819.message = i_395;
        term = report_failure_1_0.instance.invoke(context, term, lifted819); 
        if(term == null)
          break maybe15;
      } // maybe3:
      term = h_395;
      j_395 = h_395;
      IStrategoTerm tmp_2_0 = term;
      maybe14:
      {
        maybe10:
        {
          if (x_394 == null)
            break maybe10;
          // filter_1_0 keeps the elements its strategy succeeds on: those KeepIfNotPluralAttribute
          // accepts go to b_395, and those is$Plural$Att_0_0 accepts go to e_395.
          term = filter_1_0.instance.invoke(context, x_394, KeepIfNotPluralAttribute.instance);
          if(term == null)
            break maybe10;
          if (b_395.value == null)
            b_395.value = term;
          else if (b_395.value != term && !b_395.value.match(term)) break maybe10;
          if (x_394 == null)
            break maybe10;
          term = filter_1_0.instance.invoke(context, x_394, is$Plural$Att_0_0.instance);
          if(term == null)
            break maybe10;
          if (e_395.value == null)
            e_395.value = term;
          else if (e_395.value != term && !e_395.value.match(term)) break maybe10;
          if (b_395.value == null)
            break maybe10;
          term = b_395.value;
          // Each element of b_395 is mapped through GetColumnNameAdapter, which receives the type
          // name y_394 in its column field.
          GetColumnNameAdapter lifted822 = new GetColumnNameAdapter();
          lifted822.column = y_394;
          term = map_1_0.instance.invoke(context, term, lifted822); 
          if(term == null)
            break maybe10;
          z_394 = term;
          IStrategoList _list_56 = Term.checkListTail(z_394);
          if(_list_56 == null)
            break maybe10;
          // Names [a, b] become [const45, const86, const87, a, b] before
          // make$Comma$Separated$Tuple_0_0 joins them into c_395.
          term = termFactory.makeListCons(editor_2.const45, termFactory.makeListCons(editor_2.const86, termFactory.makeListCons(editor_2.const87, _list_56)));
          term = make$Comma$Separated$Tuple_0_0.instance.invoke(context, term); 
          if(term == null)
            break maybe10;
          if (c_395.value == null)
            c_395.value = term;
          else if (c_395.value != term && !c_395.value.match(term)) break maybe10;
          break maybe14;
        } // maybe10:
        term = tmp_2_0;
        // Any failure while filtering or building the tuple arrives here. The type term is
        // captured and report_failure_1_0 is called with LogCriticalAndExitSixth.
        TermReference k_395 = new TermReference();
        if (k_395.value == null)
          k_395.value = term;
        else if (k_395.value != term && !k_395.value.match(term)) break maybe15;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break maybe15;
        LogCriticalAndExitSixth lifted823 = new LogCriticalAndExitSixth();
        lifted823.message = k_395;
        term = report_failure_1_0.instance.invoke(context, term, lifted823); 
        if(term == null)
          break maybe15;
      } // maybe14:
      term = j_395;
      l_395 = j_395;
      // type$Name_0_0 and debug_1_0 matter only for their output and success; afterwards the
      // current term is reset to the type term.
      term = type$Name_0_0.instance.invoke(context, term);
      if(term == null)
        break maybe15;
      term = debug_1_0.instance.invoke(context, term, ConstReturn207.instance);
      if(term == null)
        break maybe15;
      term = l_395;
      if(term != g_395 && !g_395.match(term))
        break maybe15;
      if (f_395.value == null)
        break maybe15;
      term = termFactory.makeListCons(editor_2.const89, termFactory.makeListCons(f_395.value, (IStrategoList)editor_2.constNil0));
      term = concat_strings_0_0.instance.invoke(context, term); 
      if(term == null)
        break maybe15;
      if (d_395.value == null)
        break maybe15;
      term = d_395.value;
      // The fields carry q_395 (sqlStrategy), b_395 (name), the column tuple c_395 (alias), the
      // tuple's second element (schema), e_395 (columns) and the table name f_395 (options), all
      // by reference.
      GenerateSingularOrPluralSql lifted825 = new GenerateSingularOrPluralSql();
      lifted825.sqlStrategy = q_395;
      lifted825.name = b_395;
      lifted825.alias = c_395;
      lifted825.schema = d_395;
      lifted825.columns = e_395;
      lifted825.options = f_395;
      // on$Type_2_2 runs on the tuple's second element, with the lifted strategy, _Fail as its
      // second strategy, and g_395 and w_394 as term arguments; its result is returned.
      term = on$Type_2_2.instance.invoke(context, term, lifted825, _Fail.instance, g_395, w_394); 
      if(term == null)
        break maybe15;
      context.popOnSuccess();
      return term;
    } // maybe15:
    context.popOnFailure();
    return null;
  } // public IStrategoTerm 
}
