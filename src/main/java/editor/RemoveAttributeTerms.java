/*
 * Rebuilds an object c(id, atts) that has exactly two arguments. remove_all_1_0 drops from atts
 * every element that ApplyToSingleArgument accepts, with attName as the constructor and _Id as the
 * inner strategy. The object is then rebuilt with SSL_mkterm from the same constructor, the
 * unchanged id and the filtered atts. Any other arity fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.remove_all_1_0;

/**
 * Closure of remove$Att_0_3 on one object c(id, atts): drops the attName(_) terms of atts.
 */
final class RemoveAttributeTerms extends Strategy 
{ 
  TermReference attName;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
      return null;
    IStrategoList rest = ((IStrategoList)arguments).tail();
    // Requires exactly two arguments, so c(id) and c(id, atts, x) both fail.
    if(rest.isEmpty() || !rest.tail().isEmpty())
      return null;
    // ?attName#([_]) as the test of remove-all
    ApplyToSingleArgument isAttribute = new ApplyToSingleArgument();
    isAttribute.constructor = attName;
    // _Id accepts any argument, so the test depends only on the constructor and the single
    // argument.
    isAttribute.strategy = _Id.instance;
    IStrategoTerm atts = remove_all_1_0.instance.invoke(context, rest.head(), isAttribute);
    // A failure of remove_all_1_0 fails the whole closure rather than keeping the attributes.
    if(atts == null)
      return null;
    // The first argument, the id, is put back unchanged ahead of the filtered attribute list.
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,
        termFactory.makeListCons(((IStrategoList)arguments).head(), termFactory.makeListCons(atts, (IStrategoList)editor_2.constNil0))});
  }
}
