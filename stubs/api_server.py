#!/usr/bin/env python3
"""Stand-in for the LLM service's HTTP API, for the README example and local tries only.

It keeps every collection in memory and does the real work on what it is sent: POST to a
collection creates an object with a new id, GET lists it (with `after` and `limit`), and GET,
POST and DELETE on `<collection>/<id>` retrieve, update (merging the sent fields) and delete one
object. Paths are taken as they come, so any resource the SDK reaches works the same way.
Automations start "active"; POST `<id>/pause` and `<id>/resume` set their status, and POST
`<id>/invocations` records a manual, queued invocation of an existing automation. No agent runs:
an agent session is stored as completed, and a streamed create (`"stream": true`) reports
session.created and session.completed as server-sent events. Chat completions call the
request's tools with arguments taken from the last user message, then answer from the tools'
outputs (see chat_completion). POST /files takes a multipart upload. Vector store files and file
batches start "in_progress", are "completed" the second time they are read, and ask pollers to
wait 10 ms (openai-poll-after-ms).
GET /realtime with a WebSocket upgrade opens a realtime session (handshake and text frames written
here, RFC 6455): it sends session.created with the query's model and call_id, merges a
session.update's "session" into the session and answers session.updated, sets input_audio_muted
on session.input_audio.mute and unmute, ends the socket (code 1000) on session.close, and answers
any other event with an error event. No model runs, so nothing else is generated.
Settings paths hold one object that GET returns and POST merges into. Health alerts are computed:
every answer's status is recorded, and each enabled alert rule fires when its metric over its
window crosses its threshold (error_rate is the share of answers >= 400; this stand-in has no
cache, rate limits or tiers, so the other metrics read 0.0; prompt_cache_hit_rate fires below).
Listens on 127.0.0.1, port from STUB_PORT (default 4010). Every request needs a bearer token.
Each answer closes its connection and says so (Connection: close), so clients open a new one.
"""
import base64
import email
import email.policy
import json
import os
import hashlib
import re
import struct
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

STORE = {}
SETTINGS = {"organization/api_key_settings": {}, "organization/service_tier_settings": {}}
STATUSES = []  # (time, status) of every answer sent


def page(items, query):
    if "after" in query:
        ids = [o["id"] for o in items]
        after = query["after"][0]
        items = items[ids.index(after) + 1:] if after in ids else []
    limit = int(query.get("limit", ["20"])[0])
    data = items[:limit]
    return {"object": "list", "data": data, "has_more": len(items) > limit,
            "last_id": data[-1]["id"] if data else None}


def alerts():
    firing = []
    for rule in STORE.get("organization/health/alert_rules", {}).values():
        condition = rule.get("condition") or {}
        kind, threshold = condition.get("type"), condition.get("threshold", 0)
        window = condition.get("window_minutes") or 5
        recent = [status for at, status in STATUSES if at >= time.time() - window * 60]
        value = sum(s >= 400 for s in recent) / len(recent) if kind == "error_rate" and recent else 0.0
        fires = value < threshold if kind == "prompt_cache_hit_rate" else value >= threshold
        if rule.get("enabled", True) and fires:
            firing.append({"id": "alert_" + rule["id"], "object": "health_alert", "alert_rule_id": rule["id"],
                           "status": "firing", "group_by": [], "created_at": int(time.time()),
                           "measurement": {"type": kind, "value": value, "threshold": threshold,
                                           "window_minutes": window}})
    return firing


def chat_completion(body):
    """No model runs here. After tool outputs, the answer quotes them. Otherwise, with tools, it
    calls the tool the last user message names (or the first), filling each argument from that
    message: the text for strings, its first number for numbers, false for booleans."""
    messages, tools = body.get("messages", []), body.get("tools") or []
    text = next((str(m.get("content")) for m in reversed(messages) if m.get("role") == "user"), "")
    message, finish = {"role": "assistant", "content": None}, "stop"
    if messages and messages[-1].get("role") == "tool":
        outputs = []
        for m in reversed(messages):
            if m.get("role") != "tool":
                break
            outputs.insert(0, m.get("content"))
        message["content"] = "Tool results: " + ", ".join(outputs)
    elif tools:
        tool = next((t for t in tools if t["function"]["name"].lower() in text.lower()), tools[0])["function"]
        numbers = re.findall(r"-?\d+(?:\.\d+)?", text)
        args = {}
        for name, prop in (tool.get("parameters") or {}).get("properties", {}).items():
            kind = prop.get("type")
            if kind == "integer":
                args[name] = int(float(numbers[0])) if numbers else 0
            elif kind == "number":
                args[name] = float(numbers[0]) if numbers else 0.0
            elif kind == "boolean":
                args[name] = False
            else:
                args[name] = text
        message["tool_calls"] = [{"id": "call_" + uuid.uuid4().hex[:12], "type": "function",
                                  "function": {"name": tool["name"], "arguments": json.dumps(args)}}]
        finish = "tool_calls"
    else:
        message["content"] = "You said: " + text
    return {"id": "chatcmpl_" + uuid.uuid4().hex[:12], "object": "chat.completion", "created": int(time.time()),
            "model": body.get("model"), "choices": [{"index": 0, "message": message, "finish_reason": finish}]}


class Handler(BaseHTTPRequestHandler):
    def _send(self, status, body, headers=None):
        STATUSES.append((time.time(), status))
        data = json.dumps(body).encode()
        self.send_response(status)
        for name, value in (headers or {}).items():
            self.send_header(name, value)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.send_header("Connection", "close")
        self.end_headers()
        self.wfile.write(data)

    def _read_chunked(self):
        data = b""
        if self.headers.get("Transfer-Encoding", "").lower() != "chunked":
            return data
        while True:
            size = int(self.rfile.readline().strip(), 16)
            chunk = self.rfile.read(size + 2)[:size]
            if not size:
                return data
            data += chunk

    def _upload(self, content_type, raw):
        message = email.message_from_bytes(b"Content-Type: " + content_type.encode() + b"\r\n\r\n" + raw,
                                           policy=email.policy.HTTP)
        fields = {part.get_param("name", header="content-disposition"): part for part in message.iter_parts()}
        if "file" not in fields or "purpose" not in fields:
            return self._send(400, {"error": {"message": "file and purpose are required"}})
        upload = {"id": "file-" + uuid.uuid4().hex[:12], "object": "file", "filename": fields["file"].get_filename(),
                  "bytes": len(fields["file"].get_payload(decode=True)), "purpose": fields["purpose"].get_content().strip(),
                  "created_at": int(time.time())}
        STORE.setdefault("files", {})[upload["id"]] = upload
        return self._send(200, upload)

    def _vector_store(self, method, parts, body):
        # Files and batches are "in_progress" when created and "completed" on the second look;
        # every answer asks the poller to wait 10 ms.
        collection = STORE.setdefault("/".join(parts[:3]), {})
        if method == "POST" and len(parts) == 3:
            ids = body.get("file_ids") or [body.get("file_id")]
            missing = [i for i in ids if i not in STORE.get("files", {})]
            if missing:
                return self._send(404, {"error": {"message": f"no such file: {missing[0]}"}})
            obj = {"id": ("vsf_" if parts[2] == "files" else "vsfb_") + uuid.uuid4().hex[:12],
                   "vector_store_id": parts[1], "status": "in_progress", "looks": 0, "file_ids": ids}
            collection[obj["id"]] = obj
        elif method == "GET" and len(parts) == 4 and parts[3] in collection:
            obj = collection[parts[3]]
            obj["looks"] += 1
            if obj["looks"] >= 2:
                obj["status"] = "completed"
        else:
            return self._send(404, {"error": {"message": "not found"}})
        counts = {"in_progress": len(obj["file_ids"]) if obj["status"] == "in_progress" else 0,
                  "completed": len(obj["file_ids"]) if obj["status"] == "completed" else 0}
        return self._send(200, dict(obj, file_counts=counts), {"openai-poll-after-ms": "10"})

    def _create_session(self, body):
        # No agent runs here: the session is stored as completed, and a streamed create reports
        # that course as server-sent events, ending with "[DONE]".
        stream = body.pop("stream", False)
        session = dict(body, id="sess_" + uuid.uuid4().hex[:12], object="agent.session", status="in_progress",
                       created_at=int(time.time()))
        events = [{"type": "session.created", "session": dict(session)}]
        session["status"] = "completed"
        events.append({"type": "session.completed", "session": dict(session)})
        STORE.setdefault("agents/sessions", {})[session["id"]] = session
        if not stream:
            return self._send(200, session)
        STATUSES.append((time.time(), 200))
        self.send_response(200)
        self.send_header("Content-Type", "text/event-stream")
        self.send_header("Connection", "close")
        self.end_headers()
        for event in events:
            self.wfile.write(f"event: {event['type']}\ndata: {json.dumps(event)}\n\n".encode())
        self.wfile.write(b"data: [DONE]\n\n")

    def _ws_send(self, opcode, data):
        n = len(data)
        size = bytes([n]) if n < 126 else struct.pack(">BH", 126, n) if n < 65536 else struct.pack(">BQ", 127, n)
        self.wfile.write(bytes([0x80 | opcode]) + size + data)
        self.wfile.flush()

    def _ws_receive(self):
        head = self.rfile.read(2)
        if len(head) < 2:
            return 0x8, b""
        n = head[1] & 0x7F
        if n >= 126:
            n = struct.unpack(">H" if n == 126 else ">Q", self.rfile.read(2 if n == 126 else 8))[0]
        mask = self.rfile.read(4) if head[1] & 0x80 else b"\0" * 4
        return head[0] & 0x0F, bytes(b ^ mask[i % 4] for i, b in enumerate(self.rfile.read(n)))

    def _realtime(self, query):
        key = self.headers.get("Sec-WebSocket-Key", "") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        self.protocol_version = "HTTP/1.1"
        self.send_response(101)
        self.send_header("Upgrade", "websocket")
        self.send_header("Connection", "Upgrade")
        self.send_header("Sec-WebSocket-Accept", base64.b64encode(hashlib.sha1(key.encode()).digest()).decode())
        self.end_headers()
        self.close_connection = True
        session = {"id": "sess_" + uuid.uuid4().hex[:12], "object": "realtime.session", "instructions": "",
                   "input_audio_muted": False, **{k: v[0] for k, v in query.items() if k in ("model", "call_id", "intent")}}
        emit = lambda event: self._ws_send(0x1, json.dumps(dict(event, event_id="evt_" + uuid.uuid4().hex[:12])).encode())
        emit({"type": "session.created", "session": session})
        while True:
            opcode, data = self._ws_receive()
            if opcode == 0x8:
                return self._ws_send(0x8, struct.pack(">H", 1000))
            if opcode == 0x9:
                self._ws_send(0xA, data)
                continue
            try:
                event = json.loads(data)
                kind = event.get("type")
            except (ValueError, AttributeError):
                event, kind = {}, None
            if kind == "session.update":
                session.update({k: v for k, v in (event.get("session") or {}).items() if k != "id"})
            elif kind in ("session.input_audio.mute", "session.input_audio.unmute"):
                session["input_audio_muted"] = kind.endswith(".mute")
            elif kind == "session.close":
                return self._ws_send(0x8, struct.pack(">H", 1000))
            else:
                emit({"type": "error", "error": {"type": "invalid_request_error", "message": f"unsupported event: {kind}"}})
                continue
            emit({"type": "session.updated", "session": session})

    def _route(self, method):
        if not self.headers.get("Authorization", "").startswith("Bearer "):
            return self._send(401, {"error": {"message": "missing bearer token"}})
        url = urlparse(self.path)
        parts = [p for p in url.path.split("/") if p]
        if parts and parts[0] == "v1":
            parts = parts[1:]
        if parts == ["realtime"] and self.headers.get("Upgrade", "").lower() == "websocket":
            return self._realtime(parse_qs(url.query))
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else self._read_chunked()
        content_type = self.headers.get("Content-Type", "")
        if content_type.startswith("multipart/form-data"):
            return self._upload(content_type, raw)
        body = json.loads(raw or b"{}")
        path = "/".join(parts)
        if path in SETTINGS:
            SETTINGS[path].update(body if method == "POST" else {})
            return self._send(200, dict(SETTINGS[path], object=path.replace("/", ".")))
        if len(parts) >= 3 and parts[0] == "vector_stores" and parts[2] in ("files", "file_batches"):
            return self._vector_store(method, parts, body)
        if path == "chat/completions" and method == "POST":
            return self._send(200, chat_completion(body))
        if path == "organization/health/alerts":
            return self._send(200, page(alerts(), parse_qs(url.query)))
        if parts[:2] == ["agents", "automations"] and len(parts) > 3:
            automation = STORE.get("agents/automations", {}).get(parts[2])
            if automation is None:
                return self._send(404, {"error": {"message": f"{parts[2]} not found"}})
            if parts[3] in ("pause", "resume") and method == "POST":
                automation["status"] = "paused" if parts[3] == "pause" else "active"
                return self._send(200, automation)
            if parts[3:] == ["invocations"] and method == "POST":
                body = dict(body, automation_id=parts[2], status="queued", source={"type": "manual"})
        elif path == "agents/automations" and method == "POST":
            body = dict(body, status="active")
        elif path == "agents/sessions" and method == "POST":
            return self._create_session(body)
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
            return self._send(200, page(list(objects.values()), parse_qs(url.query)))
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
