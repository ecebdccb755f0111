/*
 * Brings an object up to a minimum count of one attribute by appending copies of that attribute
 * with a default value. The object is split into its constructor and arguments with SSL
 * primitives. The matching attributes are counted, a default is chosen from attType, and
 * SSL_mkterm then builds the new attribute and the rebuilt object. The frame pushed on entry is
 * popped on every exit, with popOnSuccess or popOnFailure to match the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.lower_case_0_0;

/**
 * On an object c(id, atts) of type: when atts holds fewer than minCard terms attName(_), adds
 * attName(default) terms at the end until it holds minCard of them. The default of a primitive
 * type is 0 (const112) for int and "" (const4) for the others. A declared type has no default
 * value, so a reference that is missing makes this fail.
 */
public class add$Default$Attributes_0_4 extends Strategy 
{ 
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm minCard, IStrategoTerm attName, IStrategoTerm attType)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addDefaultAttributes_0_4");
    // SSL_get_arguments gives the subterms as a list, so c(id, atts) yields [id, atts]; any other
    // shape fails the checks below.
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    IStrategoTerm arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(minCard.getTermType() == IStrategoTerm.INT && arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm id = ((IStrategoList)arguments).head();
      IStrategoList rest = ((IStrategoList)arguments).tail();
      // rest must hold exactly one element, the attribute list, so the object takes exactly two
      // arguments.
      if(!rest.isEmpty() && rest.tail().isEmpty() && rest.head().getTermType() == IStrategoTerm.LIST)
      {
        java.util.List<IStrategoTerm> atts = new java.util.ArrayList<IStrategoTerm>();
        int present = 0;
        for(IStrategoList l = (IStrategoList)rest.head(); !l.isEmpty(); l = l.tail())
        {
          IStrategoTerm att = l.head();
          // Only the constructor of each attribute is compared, so attName(x) and attName(x, y)
          // both count. The == test is a quick check before match.
          IStrategoTerm name = context.invokePrimitive("SSL_get_constructor", att, Term.NO_STRATEGIES, new IStrategoTerm[]{att});
          if(name == attName || attName.match(name))
            present++;
          // Every attribute is kept in its original order, whether it counted or not.
          atts.add(att);
        }
        // For example, minCard 3 with one matching attribute gives missing 2. When minCard is 0,
        // or enough attributes are already present, the term is returned unchanged.
        int missing = ((IStrategoInt)minCard).intValue() - present;
        if(missing <= 0)
        {
          context.popOnSuccess();
          return term;
        }
        IStrategoTerm defaultValue = null;
        if(attType.getTermType() == IStrategoTerm.APPL && editor_2._consPrimType_1 == ((IStrategoAppl)attType).getConstructor()
            && attType.getSubterm(0).getTermType() == IStrategoTerm.APPL
            && editor_2._consName_1 == ((IStrategoAppl)attType.getSubterm(0)).getConstructor())
        {
          // The type name is lower-cased before the comparison, so Name("Int") also gets the int
          // default. If lower_case fails, there is no default and the strategy fails.
          IStrategoTerm primName = lower_case_0_0.instance.invoke(context, attType.getSubterm(0).getSubterm(0));
          if(primName != null)
            defaultValue = "int".equals(((IStrategoString)primName).stringValue()) ? editor_2.const112 : editor_2.const4;
        }
        if(defaultValue != null)
        {
          // One attribute attName(default) is built once and then shared by every appended copy.
          IStrategoTerm att = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{attName,
              termFactory.makeListCons(defaultValue, (IStrategoList)editor_2.constNil0)});
          IStrategoList newAtts = (IStrategoList)editor_2.constNil0;
          // The list is built from the back: first the missing copies, then the old attributes
          // consed in reverse index order so that they keep their order ahead of the new ones. For
          // [a(1)] with missing 2 and default 0 the result is [a(1), a(0), a(0)].
          for(int i = 0; i < missing; i++)
            newAtts = termFactory.makeListCons(att, newAtts);
          for(int i = atts.size() - 1; i >= 0; i--)
            newAtts = termFactory.makeListCons(atts.get(i), newAtts);
          IStrategoTerm object = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor,
              termFactory.makeListCons(id, termFactory.makeListCons(newAtts, (IStrategoList)editor_2.constNil0))});
          if(object != null)
          {
            context.popOnSuccess();
            return object;
          }
        }
      }
    }
    // Reached on a wrong shape, a minCard that is not an int, a type with no default, or a build
    // that failed.
    context.popOnFailure();
    return null;
  }
}
