#!/usr/bin/env python3
"""Stand-in for the LLM service's HTTP API, for the README example and local tries only.

It keeps every collection in memory and does the real work on what it is sent: POST to a
collection creates an object with a new id, GET lists it (with `after` and `limit`), and GET,
POST and DELETE on `<collection>/<id>` retrieve, update (merging the sent fields) and delete one
object. Paths are taken as they come, so any resource the SDK reaches works the same way.
Listens on 127.0.0.1, port from STUB_PORT (default 4010). Every request needs a bearer token.
"""
import json
import os
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

STORE = {}


class Handler(BaseHTTPRequestHandler):
    def _send(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def _route(self, method):
        if not self.headers.get("Authorization", "").startswith("Bearer "):
            return self._send(401, {"error": {"message": "missing bearer token"}})
        url = urlparse(self.path)
        parts = [p for p in url.path.split("/") if p]
        if parts and parts[0] == "v1":
            parts = parts[1:]
        length = int(self.headers.get("Content-Length") or 0)
        body = json.loads(self.rfile.read(length) or b"{}") if length else {}
        # A collection path has an even number of segments before the id in this API's layout
        # only by accident, so an object is whatever a stored collection plus one segment names.
        collection, item = "/".join(parts), None
        if "/".join(parts[:-1]) in STORE and parts:
            collection, item = "/".join(parts[:-1]), parts[-1]
        objects = STORE.setdefault(collection, {}) if item is None else STORE[collection]
        if item is None and method == "POST":
            obj = dict(body, id=body.get("id") or parts[-1][:8] + "_" + uuid.uuid4().hex[:12],
                       created_at=int(time.time()))
            objects[obj["id"]] = obj
            return self._send(200, obj)
        if item is None and method == "GET":
            query = parse_qs(url.query)
            items = list(objects.values())
            if "after" in query:
                ids = [o["id"] for o in items]
                after = query["after"][0]
                items = items[ids.index(after) + 1:] if after in ids else []
            limit = int(query.get("limit", ["20"])[0])
            page = items[:limit]
            return self._send(200, {"object": "list", "data": page, "has_more": len(items) > limit,
                                    "last_id": page[-1]["id"] if page else None})
        if item not in objects:
            return self._send(404, {"error": {"message": f"{item} not found"}})
        if method == "GET":
            return self._send(200, objects[item])
        if method == "POST":
            objects[item].update({k: v for k, v in body.items() if k != "id"})
            return self._send(200, objects[item])
        del objects[item]
        return self._send(200, {"id": item, "deleted": True})

    def do_GET(self):
        self._route("GET")

    def do_POST(self):
        self._route("POST")

    def do_DELETE(self):
        self._route("DELETE")

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", int(os.environ.get("STUB_PORT", "4010"))), Handler).serve_forever()
