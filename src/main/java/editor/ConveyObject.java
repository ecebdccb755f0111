/*
 * Runs a pipeline on an (object, data) pair: before transforms the object, step maps (object,
 * data) to a new pair, and the object step returns is written back into the data under its id
 * before after runs on that data. replace walks Model(bundles) through each TypeBundle, hands a
 * model database to on$Type_2_2.replace, swaps matching elements in a plain list, and returns any
 * other data unchanged. The three strategy fields start as null and must be set before invoke,
 * which calls them unchecked.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Closure of object$Conveyor_4_4 on (object, data): runs step on (<before> object, data), puts the
 * object it gives back into the data in place of the object with the same id, and applies after
 * to that data.
 */
final class ConveyObject extends Strategy 
{ 
  Strategy step;
  Strategy before;
  Strategy after;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // An input that is not a 2-tuple fails before any strategy is called.
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    IStrategoTerm object = before.invoke(context, term.getSubterm(0));
    if(object == null)
      return null;
    term = step.invoke(context, termFactory.makeTuple(object, term.getSubterm(1)));
    // step must return a pair again; anything else fails the closure.
    if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    // The id comes from the object step returned, not from the input, so if step changed the id,
    // the new id is the one searched for.
    IStrategoTerm id = get$Object$Id_0_0.instance.invoke(context, term.getSubterm(0));
    if(id == null)
      return null;
    IStrategoTerm data = replace(context, term.getSubterm(1), id, term.getSubterm(0));
    // after sees only the updated data; the object itself is not part of its input.
    return data == null ? null : after.invoke(context, data);
  }

  /** The data with the object of that id replaced: in a list of objects, in the bundles of a Model, or in a database's term store. */
  private static IStrategoTerm replace(Context context, IStrategoTerm data, IStrategoTerm id, IStrategoTerm object)
  {
    ITermFactory termFactory = context.getFactory();
    // Only Model with a list argument takes this path; Model over a non-list falls through to the
    // tests below.
    if(data.getTermType() == IStrategoTerm.APPL && editor_2._consModel_1 == ((IStrategoAppl)data).getConstructor()
        && data.getSubterm(0).getTermType() == IStrategoTerm.LIST)
    {
      java.util.List<IStrategoTerm> bundles = new java.util.ArrayList<IStrategoTerm>();
      for(IStrategoList l = (IStrategoList)data.getSubterm(0); !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm bundle = l.head();
        // Elements that are not TypeBundles are copied unchanged, and the objects of each bundle
        // are replaced recursively, so the id is replaced in every bundle that holds it.
        if(bundle.getTermType() == IStrategoTerm.APPL && editor_2._consTypeBundle_2 == ((IStrategoAppl)bundle).getConstructor())
          bundle = termFactory.annotateTerm(termFactory.makeAppl(editor_2._consTypeBundle_2, bundle.getSubterm(0),
              replace(context, bundle.getSubterm(1), id, object)), bundle.getAnnotations());
        bundles.add(bundle);
      }
      return termFactory.annotateTerm(termFactory.makeAppl(editor_2._consModel_1, list(termFactory, bundles)), data.getAnnotations());
    }
    // A Model with a list argument is handled above, so it never reaches this test.
    if(is$Model$Database_0_0.instance.invoke(context, data) != null)
      return on$Type_2_2.replace(context, data, object);
    if(data.getTermType() == IStrategoTerm.LIST)
    {
      java.util.List<IStrategoTerm> objects = new java.util.ArrayList<IStrategoTerm>();
      for(IStrategoList l = (IStrategoList)data; !l.isEmpty(); l = l.tail())
      {
        IStrategoTerm objectId = get$Object$Id_0_0.instance.invoke(context, l.head());
        // Every element whose id is the same term or matches is replaced, duplicates included:
        // with id 1, [A(1), B(2), A(1)] gives [object, B(2), object]; elements with no id are
        // kept.
        objects.add(objectId != null && (objectId == id || id.match(objectId)) ? object : l.head());
      }
      return list(termFactory, objects);
    }
    // Other data is returned as is, so the closure still succeeds and after runs on the unchanged
    // data.
    return data;
  }

  private static IStrategoList list(ITermFactory termFactory, java.util.List<IStrategoTerm> elements)
  {
    // Prepends from the last element to the first onto editor_2.constNil0, so the list keeps the
    // elements' order.
    IStrategoList list = (IStrategoList)editor_2.constNil0;
    for(int i = elements.size() - 1; i >= 0; i--)
      list = termFactory.makeListCons(elements.get(i), list);
    return list;
  }
}
