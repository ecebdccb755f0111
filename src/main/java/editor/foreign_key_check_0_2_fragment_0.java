package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * The check query of foreign_key_check for a many-valued attribute, as the list of its pieces:
 * the rows of the join table t_354 whose owner column z_354 refers to no row of the owner table
 * u_354, or whose target column a_355 refers to no row of the target table w_354.
 * p_360 and q_360 hold the join table and owner column as rendered for the first line; the other
 * renderings are bound to x_355, y_355, z_355, a_356 and r_360. Null when a name is unbound or
 * cannot be rendered.
 */
@SuppressWarnings("all") final class foreign_key_check_0_2_fragment_0 extends Strategy 
{ 
  TermReference h_361;
  TermReference u_354;
  TermReference z_354;
  TermReference t_354;
  TermReference w_354;
  TermReference a_355;
  TermReference p_360;
  TermReference q_360;
  TermReference x_355;
  TermReference y_355;
  TermReference z_355;
  TermReference a_356;
  TermReference r_360;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    if(p_360.value == null || q_360.value == null
      || !bind(x_355, rendered(context, t_354.value)) || !bind(y_355, rendered(context, a_355.value))
      || !bind(z_355, rendered(context, t_354.value)) || !bind(a_356, rendered(context, z_354.value))
      || !bind(r_360, rendered(context, u_354.value)))
      return null;
    IStrategoTerm targetColumn = rendered(context, a_355.value);
    IStrategoTerm targetTable = rendered(context, w_354.value);
    if(targetColumn == null || targetTable == null)
      return null;
    // SELECT jt.owner, jt.target FROM jt WHERE owner NOT IN (SELECT id FROM ot)
    // OR target NOT IN (SELECT id FROM tt);
    term = f.makeListCons(editor_2.const165,
      f.makeListCons(p_360.value,
      f.makeListCons(editor_2.const153,
      f.makeListCons(q_360.value,
      f.makeListCons(editor_2.const24,
      f.makeListCons(x_355.value,
      f.makeListCons(editor_2.const153,
      f.makeListCons(y_355.value,
      f.makeListCons(editor_2.const164,
      f.makeListCons(z_355.value,
      f.makeListCons(editor_2.const163,
      f.makeListCons(a_356.value,
      f.makeListCons(editor_2.const148,
      f.makeListCons(r_360.value,
      f.makeListCons(editor_2.const161,
      f.makeListCons(targetColumn,
      f.makeListCons(editor_2.const148,
      f.makeListCons(targetTable,
      f.makeListCons(editor_2.const166, (IStrategoList)editor_2.constNil0)))))))))))))))))));
    return term;
  }

  // Binds the reference on first use, afterwards requires the same term; false for a null value
  private static boolean bind(TermReference reference, IStrategoTerm value)
  {
    if(value == null)
      return false;
    if(reference.value == null)
    {
      reference.value = value;
      return true;
    }
    return reference.value == value || reference.value.match(value);
  }

  // The value as a string (a list of strings, a string, an int or a real); otherwise the failure
  // is reported as for the other escapes of foreign-key-check
  private static IStrategoTerm rendered(Context context, IStrategoTerm value)
  {
    if(value == null)
      return null;
    IStrategoTerm result = concat_strings_0_0.instance.invoke(context, value);
    if(result == null)
      result = is_string_0_0.instance.invoke(context, value);
    if(result == null)
      result = int_to_string_0_0.instance.invoke(context, value);
    if(result == null)
      result = real_to_string_0_0.instance.invoke(context, value);
    if(result == null)
    {
      IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
        return null;
      result = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const136, value);
      if(result == null)
        return null;
    }
    return string_replace_0_2.instance.invoke(context, result, editor_2.const132, editor_2.const132);
  }
}
