/*
 * Resolves an attribute reference by calling on$Attributes$And$Model_1_2 with the attribute and
 * model values and an ImplicitReferenceResolverB built from this object's four references, and
 * returns the result on success. If that call fails, the original input is restored, the stack
 * frame names are fetched through a primitive, and both go to report_failure_1_0 with a
 * ReportAndExitNamedB, which logs and then exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class AttributeResolutionB extends Strategy
{
  /**
   * All four must be non-null before invoke, because their values are read directly.
   */
  TermReference owner;
  TermReference scope;
  TermReference attribute;
  TermReference model;

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    IStrategoTerm result1 = null;
    IStrategoTerm input = term;
    // The helper receives the same TermReference objects, so the two strategies see the same
    // bindings.
    ImplicitReferenceResolverB local = new ImplicitReferenceResolverB();
    local.attribute = this.attribute;
    local.owner = this.owner;
    local.scope = this.scope;
    local.model = this.model;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, local, this.attribute.value, this.model.value);
    if (term == null) {
      // Resolution failed: report the current stack frames and exit.
      term = input;
      TermReference local1 = new TermReference();
      // local1 has just been created, so this binds it to the original input term, which
      // ReportAndExitNamedB then logs as its name.
      if (local1.value == null) local1.value = term;
      else if(local1.value != term && !local1.value.match(term)) return null;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) {
        return null;
      }
      ReportAndExitNamedB local2 = new ReportAndExitNamedB();
      local2.name = local1;
      term = report_failure_1_0.instance.invoke(context, term, local2);
      if (term == null) {
        return null;
      }
    }
    else
      result1 = term;
    // On the failure path result1 is still null, so even after reporting returns, the method gives
    // null and the caller sees failure.
    if (result1 != null) {
      return result1;
    }
    return null;
  }
}
