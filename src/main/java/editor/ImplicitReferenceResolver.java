/*
 * Turns resolve$Implicit$Attribute$Reference_0_4 into a parameterless strategy by passing the
 * values of attribute, owner, scope and model in that order, which differs from the field order,
 * and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ImplicitReferenceResolver extends Strategy
{
  /**
   * AttributeResolution fills in these fields before use; their values are read at invoke time.
   */
  TermReference owner;
  TermReference scope;
  TermReference attribute;
  TermReference model;

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm term) {
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, this.attribute.value, this.owner.value, this.scope.value, this.model.value);
    if (term == null) {
      return null;
    }
    return term;
  }
}
