/*
 * Takes the attribute list that type$Atts_0_0 gives for type and first compares the two objects'
 * constructors with SSL_get_constructor. Then, for each declared Att, it compares the lists that
 * values() gathers from each object's attribute list. The first mismatch stops the loop, and the
 * call fails. A full match returns the input pair unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

/**
 * On a pair of objects (o1, o2): succeeds, returning the pair, when both have the same constructor
 * and, for every attribute that type declares, the same values in the same order. The ids are not
 * compared.
 */
public class object$Equals_0_1 extends Strategy 
{ 
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type)
  {
    context.push("objectEquals_0_1");
    // When type$Atts_0_0 fails or gives a non-list, the whole call fails instead of treating the
    // type as having no attributes.
    IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, type);
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2 && atts != null && atts.getTermType() == IStrategoTerm.LIST)
    {
      IStrategoTerm left = term.getSubterm(0);
      IStrategoTerm right = term.getSubterm(1);
      IStrategoTerm leftCons = context.invokePrimitive("SSL_get_constructor", left, Term.NO_STRATEGIES, new IStrategoTerm[]{left});
      IStrategoTerm rightCons = context.invokePrimitive("SSL_get_constructor", right, Term.NO_STRATEGIES, new IStrategoTerm[]{right});
      // Checks identity first. Then match compares the constructor terms structurally.
      boolean equal = leftCons == rightCons || leftCons.match(rightCons);
      // The loop runs only while equal is true, so the plain assignment below never overwrites an
      // earlier mismatch.
      for(IStrategoList l = (IStrategoList)atts; equal && !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm att = l.head();
        // An entry that is not an Att, or whose first argument is not an application, is skipped
        // rather than failed on.
        if(att.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)att).getConstructor()
            || att.getSubterm(0).getTermType() != IStrategoTerm.APPL)
          continue;
        IStrategoTerm name = att.getSubterm(0).getSubterm(0);
        java.util.List<IStrategoTerm> leftValues = values(context, left, name);
        java.util.List<IStrategoTerm> rightValues = values(context, right, name);
        // Lengths must agree and values must match pairwise in order. [1,2] against [2,1] differs,
        // and so does [1,1] against [1].
        equal = leftValues.size() == rightValues.size();
        for(int i = 0; equal && i < leftValues.size(); i++)
          equal = leftValues.get(i) == rightValues.get(i) || leftValues.get(i).match(rightValues.get(i));
      }
      if(equal)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  }

  /** The values of the attribute terms name(v) of an object, in order. */
  private static java.util.List<IStrategoTerm> values(Context context, IStrategoTerm object, IStrategoTerm name)
  {
    java.util.List<IStrategoTerm> values = new java.util.ArrayList<IStrategoTerm>();
    // The object is read as c(id, atts). Without a second argument holding a list, no values are
    // found, so such objects compare equal on every attribute.
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", object, Term.NO_STRATEGIES, new IStrategoTerm[]{object});
    if(arguments.getTermType() != IStrategoTerm.LIST || ((IStrategoList)arguments).isEmpty())
      return values;
    IStrategoList rest = ((IStrategoList)arguments).tail();
    if(rest.isEmpty() || rest.head().getTermType() != IStrategoTerm.LIST)
      return values;
    for(IStrategoList atts = (IStrategoList)rest.head(); !atts.isEmpty(); atts = atts.tail())
    {
      IStrategoTerm att = atts.head();
      IStrategoTerm attName = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
      IStrategoTerm v = context.invokePrimitive("SSL_get_arguments", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
      // Only attribute terms named name that have at least one argument contribute, and only their
      // first argument counts.
      if((attName == name || name.match(attName)) && v.getTermType() == IStrategoTerm.LIST && !((IStrategoList)v).isEmpty())
        values.add(((IStrategoList)v).head());
    }
    return values;
  }
}
