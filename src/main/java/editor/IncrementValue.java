/*
 * Splits a term into constructor and arguments with the SSL primitives, updates the first
 * argument, and rebuilds with SSL_mkterm. An int argument gets editor_2.const2 added through
 * add_0_0; a string gets the string form of const2 appended through concat_strings_0_0. Arguments
 * of any other type, or none at all, make it fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;

/**
 * Closure of inc$Att_0_1 on one attribute term a(v): a(v + 1) for an int, a(v + "1") for a string.
 */
final class IncrementValue extends Strategy 
{ 
  /**
   * The closure has no fields, so one shared instance serves every caller.
   */
  public static final IncrementValue instance = new IncrementValue();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm attName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // A term with no arguments, such as a(), fails here.
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
      return null;
    // Only the head is used and the rebuilt term has just that one argument, so a(v, w) becomes a
    // term with a single updated v and w is dropped.
    IStrategoTerm value = ((IStrategoList)arguments).head();
    if(value.getTermType() == IStrategoTerm.INT)
      value = add_0_0.instance.invoke(context, termFactory.makeTuple(value, editor_2.const2));
    else if(value.getTermType() == IStrategoTerm.STRING)
      value = concat_strings_0_0.instance.invoke(context, termFactory.makeListCons(value,
          termFactory.makeListCons(int_to_string_0_0.instance.invoke(context, editor_2.const2), (IStrategoList)editor_2.constNil0)));
    else
      return null;
    // add_0_0 or concat_strings_0_0 may fail, and then the closure fails.
    if(value == null)
      return null;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{attName,
        termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0)});
  }
}
