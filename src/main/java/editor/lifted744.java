package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

/**
 * On a pair (element, address): annotates the element and everything below it with its address,
 * as z_690(address). Lists and terms with arguments are walked; any other leaf only gets the
 * annotation.
 */
final class lifted744 extends Strategy 
{ 
  TermReference z_690;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2 || z_690.value == null)
      return null;
    IStrategoTerm element = term.getSubterm(0);
    IStrategoTerm address = term.getSubterm(1);
    if(element.getTermType() == IStrategoTerm.LIST)
      return annotate$List$Addresses$No$Ext_0_2.instance.invoke(context, element, address, z_690.value);
    if(element.getTermType() == IStrategoTerm.APPL || element.getTermType() == IStrategoTerm.TUPLE)
      return annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, element, address, z_690.value);
    term = context.invokePrimitive("SSL_mkterm", element, Term.NO_STRATEGIES, new IStrategoTerm[] {z_690.value, context.getFactory().makeListCons(address, (IStrategoList)editor_2.constNil0)});
    if(term == null)
      return null;
    return add_anno_0_1.instance.invoke(context, element, term);
  }
}
