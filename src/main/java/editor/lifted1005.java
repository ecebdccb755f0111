package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * On one attribute term a(v): a(v') with v' = prim$Value$Migration_0_0 of ((y_694, z_694), v),
 * the old and the new primitive type name, in the form the new type's values take where they
 * convert: an int for int ("42" gives 42), a string for string. A value that does not convert
 * stays as prim$Value$Migration_0_0 gives it; a type pair it refuses fails.
 */
final class lifted1005 extends Strategy 
{ 
  TermReference y_694;
  TermReference z_694;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(y_694.value == null || z_694.value == null)
      return null;
    IStrategoTerm attName = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
      return null;
    IStrategoTerm value = termFactory.makeTuple(termFactory.makeTuple(y_694.value, z_694.value), ((IStrategoList)arguments).head());
    value = prim$Value$Migration_0_0.instance.invoke(context, value);
    if(value == null)
      return null;
    IStrategoTerm newType = lower_case_0_0.instance.invoke(context, z_694.value);
    IStrategoTerm converted = null;
    if(newType != null && "int".equals(((IStrategoString)newType).stringValue()))
      converted = make_int_0_0.instance.invoke(context, value);
    else if(newType != null && "string".equals(((IStrategoString)newType).stringValue()))
      converted = make_string_0_0.instance.invoke(context, value);
    if(converted != null)
      value = converted;
    return context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{attName,
        termFactory.makeListCons(value, (IStrategoList)editor_2.constNil0)});
  }
}
