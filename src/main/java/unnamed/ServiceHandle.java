/*
 * Declares five accessors that ServiceDelegate implements by forwarding to its container.
 */
package unnamed;

import android.content.Context;

interface ServiceHandle {
   CollectionSettings getSettings();

   Context getContext();

   Logger getLogger();

   Storage getStorage();

   Network getNetwork();
}
