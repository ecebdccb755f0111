/*
 * A singleton visitor: for a type node with a Name child it binds a fresh lifted711 to the name
 * string, maps it over the attribute list and rebuilds the node with the same constructor.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Visitor of desugar$M3's second pass: Type(Name(n), s, atts) and AbstractType(Name(n), s, atts)
 * get create$Owner$Annotation(|n) on each of their attributes (lifted711). Other terms stay as
 * they are.
 */
final class lifted710 extends Strategy 
{ 
  public static final lifted710 instance = new lifted710();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    if(term.getTermType() == IStrategoTerm.APPL
      && (editor_2._consType_3 == ((IStrategoAppl)term).getConstructor() || editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor()))
    {
      IStrategoTerm nameTerm = term.getSubterm(0);
      if(nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
      {
        lifted711 ownerAnnotation = new lifted711();
        // A new lifted711 and reference per node keep each type's owner name to its own
        // attributes.
        ownerAnnotation.o_316 = new TermReference(nameTerm.getSubterm(0));
        IStrategoTerm atts = map_1_0.instance.invoke(context, term.getSubterm(2), ownerAnnotation);
        // If create$Owner$Annotation fails on any attribute, map fails and the node is returned as
        // it came rather than failing the traversal.
        if(atts != null)
        {
          // The Name and the second child are reused unchanged; only the attribute list is
          // replaced.
          return termFactory.makeAppl(((IStrategoAppl)term).getConstructor(), new IStrategoTerm[]{nameTerm, term.getSubterm(1), atts});
        }
      }
    }
    return term;
  }
}
